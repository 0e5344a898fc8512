package com.alibaba.boot.hsf.annotation;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.stereotype.Component;
import org.springframework.util.ReflectionUtils;

/**
 * Stand-in for HSF's consumer wiring: each {@link HSFConsumer} field gets the one bean of this program that
 * implements the field's type (null where none does).
 */
@Component
public class HsfConsumerInjector implements BeanPostProcessor, BeanFactoryAware {
    private BeanFactory beanFactory;

    @Override
    public void setBeanFactory(BeanFactory beanFactory) {
        this.beanFactory = beanFactory;
    }

    @Override
    public Object postProcessBeforeInitialization(Object bean, String beanName) {
        ReflectionUtils.doWithFields(bean.getClass(), field -> {
            ReflectionUtils.makeAccessible(field);
            field.set(bean, beanFactory.getBeanProvider(field.getType()).getIfUnique());
        }, field -> field.isAnnotationPresent(HSFConsumer.class));
        return bean;
    }
}
