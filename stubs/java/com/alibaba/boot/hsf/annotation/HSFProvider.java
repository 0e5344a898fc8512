package com.alibaba.boot.hsf.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

/**
 * Stand-in for the HSF provider annotation: the class becomes a Spring bean, and remote callers reach it through
 * {@link HsfEndpoint}. The attributes are kept for their callers; there is no registry.
 */
@Component
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface HSFProvider {
    Class<?> serviceInterface() default Object.class;

    String serviceVersion() default "1.0.0";

    String serviceGroup() default "HSF";
}
