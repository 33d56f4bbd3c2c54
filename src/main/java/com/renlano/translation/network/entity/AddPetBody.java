/*
 * Request body for creating a pet; weight travels as text and userId names the owner.
 */
package com.renlano.translation.network.entity;

public class AddPetBody {

    public String avatar;
    public String name;
    public String breed;
    public String birthday;
    public String userId;
    public String weight;
}
