// Stand-in for the Toaster library's white toast style (com.hjq.toast.style), which no registry
// serves: the app only names it when it initialises Toaster.
package com.hjq.toast.style

open class WhiteToastStyle
