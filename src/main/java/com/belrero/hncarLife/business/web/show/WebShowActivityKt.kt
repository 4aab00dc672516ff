package com.belrero.hncarLife.business.web.show

/**
 * Extra keys shared by start() and the activity; they must stay distinct.
 */
const val WEB_SHOW_ACTIVITY_URL = "WebShowActivity"
const val WEB_SHOW_ACTIVITY_URL_TITLE = "WebShowActivityTitle"
