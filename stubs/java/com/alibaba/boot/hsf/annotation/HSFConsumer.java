package com.alibaba.boot.hsf.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the HSF consumer annotation: {@link HsfConsumerInjector} gives the field the bean of this program
 * that implements its type, or leaves it null where none does.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface HSFConsumer {
    String serviceVersion() default "1.0.0";

    String serviceGroup() default "HSF";
}
