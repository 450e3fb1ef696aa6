/*
 * Function object that builds a new HomeController on every invocation.
 */
package com.app.dream11.dream11

import common.HomeController

object ReactHomeActivityHomeController : () -> HomeController {
  override operator fun invoke(): HomeController = HomeController()
}
