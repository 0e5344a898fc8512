/*
 * Unlike HSF, which finds a provider by interface, version and group, this takes the single bean
 * of the interface type and calls, among one-argument methods of that name, the last one that
 * getMethods lists.
 */
package com.alibaba.boot.hsf.annotation;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.annotation.Resource;

import org.springframework.context.ApplicationContext;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for HSF's remote call: POST /hsf/{interface}/{method} with the JSON of the one argument calls the
 * provider bean of that interface and answers the JSON of the return value, or HTTP 500 with the exception's
 * class and message.
 */
@RestController
public class HsfEndpoint {
    @Resource
    private ApplicationContext applicationContext;

    @PostMapping(value = "/hsf/{serviceInterface}/{method}", produces = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<String> invoke(@PathVariable String serviceInterface, @PathVariable String method,
                                         @RequestBody(required = false) String body) throws Exception {
        Class<?> type = Class.forName(serviceInterface);
        Object provider = applicationContext.getBean(type);
        Method target = null;
        for (Method m : type.getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == 1) {
                target = m;
            }
        }
        if (target == null) {
            throw new NoSuchMethodException(serviceInterface + "." + method);
        }
        Object argument = JSON.parseObject(body == null || body.isEmpty() ? "{}" : body, target.getGenericParameterTypes()[0]);
        try {
            return ResponseEntity.ok(JSON.toJSONString(target.invoke(provider, argument)));
        } catch (InvocationTargetException e) {
            JSONObject error = new JSONObject();
            error.put("exception", e.getCause().getClass().getName());
            error.put("message", e.getCause().getMessage());
            return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).body(error.toJSONString());
        }
    }
}
