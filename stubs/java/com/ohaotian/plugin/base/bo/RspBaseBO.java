package com.ohaotian.plugin.base.bo;

import lombok.Data;

/** Stand-in for the plugin library's base response bean. */
@Data
public class RspBaseBO {
    private String code;
    private String message;
}
