package com.ohaotian.plugin.base.bo;

import java.util.List;

import lombok.Data;

/** Stand-in for the plugin library's page response: total is the page count, recordsTotal the row count. */
@Data
public class RspPage<T> {
    private List<T> rows;
    private Integer pageNo;
    private Integer total;
    private Integer recordsTotal;
    private String code;
    private String message;
}
