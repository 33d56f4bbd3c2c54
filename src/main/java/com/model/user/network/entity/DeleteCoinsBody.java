/*
 * Carries a single public string id; nothing else is set or checked.
 */
package com.model.user.network.entity;

public class DeleteCoinsBody {
    public String id;
}
