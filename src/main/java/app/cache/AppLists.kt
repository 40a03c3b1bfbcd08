/*
 * Reads the bundled applications.json asset with Gson into App entries, drops the one whose appId
 * equals currentApp, and keeps that list in companion-object fields for the life of the process.
 * getApps and getGames filter the kept list by AppType, and each caches its subset after the first
 * load.
 */
package app.cache

import android.content.Context

import com.google.gson.Gson

import com.ixvovo.appwall.offer.model.App
import com.ixvovo.appwall.offer.model.AppType

import java.io.InputStreamReader

class AppLists {

    companion object {
        /**
         * Must be set before the first getApps or getGames call, because loadApps compares every
         * appId against it.
         */
        lateinit var currentApp: String
        private var otherApps: ArrayList<App>? = null
        private var appItems: ArrayList<App>? = null
        private var gameItems: ArrayList<App>? = null

        private fun loadApps(context: Context): ArrayList<App> {
            val inputStream = context.assets.open("applications.json")
            val streamReader = InputStreamReader(inputStream)
            val gson = Gson()
            val appArray: ArrayList<App> = streamReader.use { gson.fromJson(it, Array<App>::class.java) }.toCollection(
                ArrayList()
            )
            otherApps = appArray.filter { it.appId != currentApp } as ArrayList<App>
            return otherApps!!
        }

        fun getApps(context: Context): ArrayList<App>{
            if(otherApps == null)
            {
                // On the first call only otherApps is stored, so this subset is built here without
                // being kept; appItems is filled on the next call.
                return loadApps(context).filter { it.type == AppType.APP } as ArrayList<App>
            }
            else if (appItems == null) {
                appItems = otherApps?.filter { it.type == AppType.APP } as ArrayList<App>
            }
            return appItems!!
        }

        fun getGames(context: Context): ArrayList<App>{
            if(otherApps == null)
            {
                return loadApps(context).filter { it.type == AppType.GAME } as ArrayList<App>
            }
            else if (gameItems == null) {
                gameItems = otherApps?.filter { it.type == AppType.GAME } as ArrayList<App>
            }
            return gameItems!!
        }
    }
}
