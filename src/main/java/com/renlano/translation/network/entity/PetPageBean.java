/*
 * Paged pet list from the server, with paging counters and one RecordsDTO per pet.
 */
package com.renlano.translation.network.entity;

import java.io.Serializable;
import java.util.List;

public class PetPageBean implements Serializable {

    public int current;
    public int pages;
    public int size;
    public int total;
    public List<RecordsDTO> records;

    /**
     * Serializable so that a single record can be passed through a bundle to the edit screen.
     * Weight is a double here but is sent back as text.
     */
    public static class RecordsDTO implements Serializable {

        public long id;
        public String name;
        public String avatar;
        public String createTime;
        public String updateTime;
        public String userId;
        public String breed;
        public String birthday;
        public double weight;
    }
}
