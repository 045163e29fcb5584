/*
 * ViewModel base whose mActivity the base activity or fragment assigns right after creating it.
 */
package com.obdedex.epubreader.base

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

open class EpubBaseViewModel : ViewModel() {

    lateinit var mActivity: Activity

    /**
     * The anonymous TypeToken keeps reified T's generic arguments, e.g. List<String>, for Gson.
     */
    inline fun <reified T> Gson.fromJson(json: String) =
        fromJson<T>(json, object : TypeToken<T>() {}.type)

    var nameFragmentForReplace = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()


}
