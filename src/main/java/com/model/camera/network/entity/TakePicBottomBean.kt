/*
 * Pairs a picture option and its ids with a Fragment.
 */
package com.model.camera.network.entity

import androidx.fragment.app.Fragment

data class TakePicBottomBean(val bid: Int, val sid: Int = 0, val takePicBean: TakePicBean, val fragment: Fragment)
