package o

/** Marks the constructor the app's service injector builds a class with. */
@Target(AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.RUNTIME)
annotation class AutoInject
