/*
 * Application class whose Hilt annotation and Hilt_MyApp base set up dependency injection for the
 * app.
 */
package com.drasadex.potluck.di

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class MyApp : Hilt_MyApp() {
}
