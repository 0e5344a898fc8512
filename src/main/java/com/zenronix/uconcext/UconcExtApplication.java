/*
 * Starts the Spring Boot application with component scanning widened to two package roots, and
 * registers two producer beans. Both beans have the same type, so any injection point has to pick
 * one by its bean name.
 */
package com.zenronix.uconcext;

import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/**
 * 合同管理扩展服务启动类：扫描 com.zenronix 下的 HSF 服务提供者与各中心服务，并注册两个 MQ 生产者。
 */
@SpringBootApplication(scanBasePackages = {"com.zenronix", "com.alibaba.boot.hsf"})
public class UconcExtApplication {

    public static void main(String[] args) {
        SpringApplication.run(UconcExtApplication.class, args);
    }

    /** 合同生效、审批后通知商品中心 */
    @Bean
    public ProxyMessageProducer updateByContractEffectDateProvider() {
        // The bean name is this method's name, so renaming the method renames the bean and breaks
        // any lookup by name.
        return new ProxyMessageProducer();
    }

    /** 合同状态同步智能协议 */
    @Bean
    public ProxyMessageProducer contractSyncAgrStatusServiceProvider() {
        // Same type as the bean above, so it is told apart only by this method's name.
        return new ProxyMessageProducer();
    }
}
