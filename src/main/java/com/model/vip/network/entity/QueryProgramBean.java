package com.model.vip.network.entity;

import java.util.List;

/**
 * Recommended apps.
 */
public class QueryProgramBean {

    public List<RecordsDTO> records;

    /**
     * One app; lineStatus is "NO" while it is not yet released.
     */
    public static class RecordsDTO {
        public String name;
        public String programDesc;
        public String logoUrl;
        public String packageName;
        public String lineStatus;
    }
}
