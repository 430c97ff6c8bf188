// Stand-in for Firebase Remote Config (not served by any registry): the server is replaced by a local
// source, a flat JSON object (key -> string value) in the file named by the system property
// "firebase.remoteconfig.file". With no such file, fetching fails as offline would and defaults stay.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.io.File

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()
    private var activated: Map<String, String> = emptyMap()

    /**
     * Ignored in this stub, fetch interval included: every fetch rereads the file, where Firebase
     * throttles fetches.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        this.defaults.clear()
        defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        return Tasks.forResult(null)
    }

    fun reset(): Task<Void> {
        defaults.clear()
        activated = emptyMap()
        return Tasks.forResult(null)
    }

    fun fetchAndActivate(): Task<Boolean> {
        val path = System.getProperty(SOURCE_PROPERTY)
            ?: return Tasks.forException(Exception("No remote config source: $SOURCE_PROPERTY is not set"))
        val fetched = try {
            val json = JSONObject(File(path).readText())
            json.keys().asSequence().associateWith { json.optString(it) }
        } catch (e: Exception) {
            return Tasks.forException(Exception("Remote config source $path unreadable", e))
        }
        val changed = fetched != activated
        activated = fetched
        return Tasks.forResult(changed)
    }

    fun getString(key: String): String = activated[key] ?: defaults[key] ?: ""

    companion object {
        const val SOURCE_PROPERTY = "firebase.remoteconfig.file"
        private val instance = FirebaseRemoteConfig()

        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
