package com.model.vip.network.entity;

import java.util.List;

/**
 * One page of recharge plans.
 */
public class VipItemBean {

    public List<RecordsDTO> records;

    /**
     * One plan; suggest is "YES" for the recommended one.
     */
    public static class RecordsDTO {
        public String id;
        public double fee;
        public String name;
        public String planInfo;
        /**
         * Text, not a boolean; compared as a string.
         */
        public String suggest;
    }
}
