package com.zenronix.uconcext;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

import static org.junit.jupiter.api.Assertions.assertEquals;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class UconcExtApplicationTest {
    @Autowired
    private TestRestTemplate rest;

    static ResponseEntity<String> call(TestRestTemplate rest, String service, String method, String json) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return rest.postForEntity("/hsf/com.zenronix.uconcext.busi." + service + "/" + method, new HttpEntity<>(json, headers), String.class);
    }

    @Test
    void checkDocThroughTheEndpointAnswersWhatIsMissing() {
        JSONObject answer = JSON.parseObject(call(rest, "order.service.BmCheckDocService", "checkDocUrl", "{}").getBody());
        assertEquals("8888", answer.getString("code"));
        assertEquals("请告知要修改的是哪个数据！", answer.getString("message"));
    }

    @Test
    void aThrowingProviderAnswers500WithTheException() {
        ResponseEntity<String> answer = call(rest, "agreement.service.BmContractAgreementUpdateService", "contractAgreementUpdate", "{\"contractId\":\"x\"}");
        assertEquals(500, answer.getStatusCodeValue());
        assertEquals(NumberFormatException.class.getName(), JSON.parseObject(answer.getBody()).getString("exception"));
    }
}
