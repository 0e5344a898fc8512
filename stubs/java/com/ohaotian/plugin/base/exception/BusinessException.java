package com.ohaotian.plugin.base.exception;

import lombok.Getter;

/** Stand-in for the plugin library's business exception with a code. */
@Getter
public class BusinessException extends RuntimeException {
    private final String msgCode;

    public BusinessException(String msgCode, String message) {
        super(message);
        this.msgCode = msgCode;
    }
}
