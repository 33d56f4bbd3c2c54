/*
 * Update body for one pet: id selects the record, and the other fields carry the new values.
 */
package com.renlano.translation.network.entity;

public class EditPetBody {

    public long id;
    public String avatar;
    public String name;
    public String breed;
    public String birthday;
    public String userId;
    public String weight;
}
