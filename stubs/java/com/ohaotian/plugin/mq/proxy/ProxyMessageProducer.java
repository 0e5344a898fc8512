package com.ohaotian.plugin.mq.proxy;

import lombok.extern.slf4j.Slf4j;

/** Stand-in for the plugin library's MQ producer: there is no broker, each message is logged. */
@Slf4j
public class ProxyMessageProducer {
    public void send(String topic, String tag, String body) {
        log.info("MQ消息 topic={} tag={} body={}", topic, tag, body);
    }
}
