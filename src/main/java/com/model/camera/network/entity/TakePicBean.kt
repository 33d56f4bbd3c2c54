/*
 * Describes a picture-taking option that Gson reads from JSON, with its own selection limits, tip
 * text and coins, and an optional list of nested secondary options.
 */
package com.model.camera.network.entity

import com.google.gson.annotations.SerializedName

data class TakePicBean(
    @SerializedName("id") val bid: Int,
    @SerializedName("name") val name: String,
    val maxSelectNum: Int,
    @SerializedName("minSelectNum") val minSelectNum: Int,
    @SerializedName("textTip") val textTip: String,
    @SerializedName("coins") val coins: Int,
    @SerializedName("secondaryList") val secondaryList: List<Secondary>?
) {
    data class Secondary(
        @SerializedName("id") val sid: Int,
        @SerializedName("name") val name: String,
        @SerializedName("maxSelectNum") val maxSelectNum: Int,
        @SerializedName("minSelectNum") val minSelectNum: Int,
        @SerializedName("drawableName") val drawableName: String,
        @SerializedName("textTip") val textTip: String
    )
}
