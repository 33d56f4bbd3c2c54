/*
 * Request body naming the pet to delete and its owner.
 */
package com.renlano.translation.network.entity;

public class DeletePetBody {

    /**
     * id : 0
     * userId : string
     */

    public long id;
    public String userId;
}
