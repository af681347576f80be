// Stand-in for the survey screen (React Native's activity, not rebuilt): a plain launcher activity so launch intents resolve.
package com.research.askfieldv2.field

import android.app.Activity

class MainActivity : Activity()
