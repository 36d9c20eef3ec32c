package com.garvovia.authenticator

/**
 * Application for this project.
 *
 * @see BaseApplication
 */
class MobileApplication : BaseApplication()
