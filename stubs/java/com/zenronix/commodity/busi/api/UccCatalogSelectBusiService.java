package com.zenronix.commodity.busi.api;

/** Stand-in for the commodity centre's (ucc) catalog service: nothing calls a method on it. */
public interface UccCatalogSelectBusiService {
}
