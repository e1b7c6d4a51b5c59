package com.fentavex.provider.model;

import java.util.List;

import y2.a_2;
import y2.c_2;

public class InvoiceChargeList {


    /**
     * Null until populated, and there is no setter, so getChargeList can return null.
     */
    @a_2
    @c_2("chargeList")
    private List<InvoiceChargeListItems> chargeList = null;

    public List<InvoiceChargeListItems> getChargeList() {
        return chargeList;
    }

}
