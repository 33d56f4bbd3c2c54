/*
 * Response of the coin-record query. Each record's id is what gets sent back to delete it.
 */
package com.model.user.network.entity;

import java.util.List;

/**
 * A user's coin records.
 */
public class CoinsRecordBean {

    public List<RecordsDTO> records;

    public static class RecordsDTO {
        public String id;
        public int coins;
        public String title;
        public String createTime;
    }
}
