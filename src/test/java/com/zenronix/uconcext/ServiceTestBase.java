package com.zenronix.uconcext;

import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.standin.Store;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.SpyBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.test.util.ReflectionTestUtils;

/** The started program, shared by every service test: one context, the stand-ins' store and the two MQ producers spied on. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public abstract class ServiceTestBase {
    @Autowired
    protected TestRestTemplate rest;
    @Resource
    protected Store store;
    @SpyBean(name = "updateByContractEffectDateProvider")
    protected ProxyMessageProducer commodityProducer;
    @SpyBean(name = "contractSyncAgrStatusServiceProvider")
    protected ProxyMessageProducer agreementProducer;

    /** Runs the check while the provider's centre field holds the given centre, then puts the started one back. */
    protected static void withCentre(Object provider, String field, Object centre, Runnable check) {
        Object started = ReflectionTestUtils.getField(provider, field);
        ReflectionTestUtils.setField(provider, field, centre);
        try {
            check.run();
        } finally {
            ReflectionTestUtils.setField(provider, field, started);
        }
    }

    /** Calls a provider through the HSF stand-in's HTTP endpoint, as a remote caller does. */
    protected ResponseEntity<String> call(String service, String method, String json) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return rest.postForEntity("/hsf/com.zenronix.uconcext.busi." + service + "/" + method, new HttpEntity<>(json, headers), String.class);
    }
}
