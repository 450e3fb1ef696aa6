/*
 * Each service class only keeps the providers it was built with, and a few also keep the sub menu
 * store; none of them adds behaviour. Parameter order varies between classes, but the two provider
 * types differ, so a call with swapped arguments does not compile. PresenterCallbackService needs
 * a KeyframeService, so the KeyframeService has to be built first.
 */
package app

import com.app.dream11.model.IAppDataProvider
import common.ServiceProvider

/*
 * The services ServiceContainer holds, one per property: each keeps the app's data provider and
 * service provider it is built from (and the sub menu store where the container hands it one).
 */

/** A service ServiceContainer.preload can build ahead of its first read. */
interface PreloadableService

/** A shared store of values of one kind. */
interface Store<T>

/** An entry of the sub menu store. */
class SubMenu

/** The one sub menu store the container's services share. */
object SubMenuStore : Store<SubMenu>

class EmbeddedMenuWidthLimitService(val serviceProvider: ServiceProvider, val appDataProvider: IAppDataProvider)

class OnClickService(val appDataProvider: IAppDataProvider, val serviceProvider: ServiceProvider)

/**
 * One of three services marked PreloadableService, together with ActionModeCallbackService and
 * IconTintListService.
 */
class TitleCondensedService(val serviceProvider: ServiceProvider, val appDataProvider: IAppDataProvider, val subMenu: Store<SubMenu>) : PreloadableService

class CurrentService(val serviceProvider: ServiceProvider, val appDataProvider: IAppDataProvider)

class ConstantWidthService(val serviceProvider: ServiceProvider, val appDataProvider: IAppDataProvider)

/**
 * Takes appDataProvider first, unlike EmbeddedMenuWidthLimitService, so positional calls must
 * follow this class's own order.
 */
class DirectionService(val appDataProvider: IAppDataProvider, val serviceProvider: ServiceProvider, val subMenu: Store<SubMenu>)

class ActivityResultContractsService(val serviceProvider: ServiceProvider, val appDataProvider: IAppDataProvider, val subMenu: Store<SubMenu>)

/**
 * Keeps the KeyframeService it is given, which gives it access to that service's providers and sub
 * menu store.
 */
class PresenterCallbackService(val keyframe: KeyframeService, val serviceProvider: ServiceProvider, val appDataProvider: IAppDataProvider)

class CreateFromXmlInnerService(val appDataProvider: IAppDataProvider, val serviceProvider: ServiceProvider)

class ActionModeCallbackService(val appDataProvider: IAppDataProvider, val serviceProvider: ServiceProvider, val subMenu: Store<SubMenu>) : PreloadableService

/**
 * Passing SubMenuStore as its store makes it share that one object with every other service that
 * is given the same store.
 */
class KeyframeService(val appDataProvider: IAppDataProvider, val serviceProvider: ServiceProvider, val subMenu: Store<SubMenu>)

class BoundsChangeService(val serviceProvider: ServiceProvider, val appDataProvider: IAppDataProvider)

class IconTintListService(val serviceProvider: ServiceProvider, val appDataProvider: IAppDataProvider, val subMenu: Store<SubMenu>) : PreloadableService

class AddChildService(val serviceProvider: ServiceProvider, val appDataProvider: IAppDataProvider)

class LastKnownLocationService(val serviceProvider: ServiceProvider, val appDataProvider: IAppDataProvider)

class EditTextService(val serviceProvider: ServiceProvider, val appDataProvider: IAppDataProvider)
