/*
 * Checks the started application in three independent ways: that every HSF provider bean is
 * present and its consumer fields were wired, and that two services reached through the inherited
 * call helper answer as expected. One service answers with a business error code and the other
 * with HTTP 500 carrying the exception class. The tests share only the injected context, so their
 * order does not matter.
 */
package com.zenronix.uconcext;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Field;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.http.ResponseEntity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

class UconcExtApplicationTest extends ServiceTestBase {
    @Resource
    private ApplicationContext context;

    @Test
    void everyProviderStartsWithItsConsumersJoined() throws Exception {
        Map<String, Object> providers = context.getBeansWithAnnotation(HSFProvider.class);
        // The expected provider count is fixed, so adding or removing an @HSFProvider class means
        // this number must change.
        assertEquals(39, providers.size());
        for (Object provider : providers.values()) {
            // getDeclaredFields lists only the bean class's own fields, so consumer fields
            // inherited from a superclass are not checked.
            for (Field field : provider.getClass().getDeclaredFields()) {
                if (field.isAnnotationPresent(HSFConsumer.class)) {
                    field.setAccessible(true);
                    // A consumer type that declares no methods is expected to stay null, while any
                    // type with methods must have been given a bean.
                    if (field.getType().getDeclaredMethods().length == 0) {
                        // field.toString() as the message names the class and field that failed.
                        assertNull(field.get(provider), field.toString());
                    } else {
                        assertNotNull(field.get(provider), field.toString());
                    }
                }
            }
        }
    }

    @Test
    void checkDocThroughTheEndpointAnswersWhatIsMissing() {
        JSONObject answer = JSON.parseObject(call("order.service.BmCheckDocService", "checkDocUrl", "{}").getBody());
        // The empty JSON object names no data to change, so the expected answer is code "8888"
        // with this message.
        assertEquals("8888", answer.getString("code"));
        assertEquals("请告知要修改的是哪个数据！", answer.getString("message"));
    }

    @Test
    void aThrowingProviderAnswers500WithTheException() {
        // The test expects the contractId "x" to make the provider throw NumberFormatException,
        // and expects that exception to come back as status 500 with its class name under
        // "exception".
        ResponseEntity<String> answer = call("agreement.service.BmContractAgreementUpdateService", "contractAgreementUpdate", "{\"contractId\":\"x\"}");
        assertEquals(500, answer.getStatusCodeValue());
        assertEquals(NumberFormatException.class.getName(), JSON.parseObject(answer.getBody()).getString("exception"));
    }
}
