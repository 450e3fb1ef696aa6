package common

/** The controller of the React home screen; ReactHomeActivityHomeController makes a new one per use. */
class HomeController
