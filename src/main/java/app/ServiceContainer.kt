/*
 * Holds one process-wide container that creates each service on first access and then reuses it.
 * init must run before getInstance, and it builds the container from a ServiceFactory and a
 * DataHolderFactory whose providers are passed to every service constructor. Several services also
 * receive the shared subMenu store, and presenterCallback receives keyframe, so reading one
 * property can build others first. preload lets callers force creation ahead of use for three
 * service classes.
 */
package app

import com.app.dream11.chat.SendbirdChatFeature
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.model.DataHolderFactory

class ServiceContainer private constructor(private val serviceFactory: ServiceFactory, private val holderFactory: DataHolderFactory) {

  companion object {
    /**
     * Set only by init. Reading it before init has run throws
     * UninitializedPropertyAccessException, and calling init again replaces it, leaving earlier
     * holders with the previous container and the services it already built.
     */
    lateinit var _instance: ServiceContainer

    @JvmStatic
    fun getInstance(): ServiceContainer {
      return _instance
    }

    @JvmStatic
    fun init(serviceFactory: ServiceFactory, holderFactory: DataHolderFactory) {
      _instance = ServiceContainer(serviceFactory, holderFactory)
    }
  }

  /**
   * The getter reads embeddedMenuWidthLimitLazy, which is declared further down; this works
   * because getters only run after the constructor has initialized every property.
   */
  val embeddedMenuWidthLimit: EmbeddedMenuWidthLimitService
    get() = embeddedMenuWidthLimitLazy.value

  /**
   * Each lazy here uses Kotlin's default synchronized mode, so concurrent first reads build a
   * given service only once per container.
   */
  private val onClickLazy = lazy { OnClickService(holderFactory.provider, serviceFactory.provider) }
  val onClick: OnClickService
    get() = onClickLazy.value
  private val titleCondensedLazy = lazy { TitleCondensedService(serviceFactory.provider, holderFactory.provider, subMenu) }
  val titleCondensed: TitleCondensedService
    get() = titleCondensedLazy.value
  private val currentLazy = lazy { CurrentService(serviceFactory.provider, holderFactory.provider) }
  val current: CurrentService
    get() = currentLazy.value
  private val constantWidthLazy = lazy { ConstantWidthService(serviceFactory.provider, holderFactory.provider) }
  val constantWidth: ConstantWidthService
    get() = constantWidthLazy.value
  private val directionLazy = lazy { DirectionService(holderFactory.provider, serviceFactory.provider, subMenu) }
  val direction: DirectionService
    get() = directionLazy.value
  private val activityResultContractsLazy = lazy { ActivityResultContractsService(serviceFactory.provider, holderFactory.provider, subMenu) }
  val activityResultContracts: ActivityResultContractsService
    get() = activityResultContractsLazy.value
  /**
   * Building this service reads keyframe, so the first access to presenterCallback also creates
   * KeyframeService, which in turn reads subMenu.
   */
  private val presenterCallbackLazy = lazy { PresenterCallbackService(keyframe, serviceFactory.provider, holderFactory.provider) }
  val presenterCallback: PresenterCallbackService
    get() = presenterCallbackLazy.value
  private val createFromXmlInnerLazy = lazy { CreateFromXmlInnerService(holderFactory.provider, serviceFactory.provider) }
  val createFromXmlInner: CreateFromXmlInnerService
    get() = createFromXmlInnerLazy.value
  private val actionModeCallbackLazy = lazy { ActionModeCallbackService(holderFactory.provider, serviceFactory.provider, subMenu) }
  val actionModeCallback: ActionModeCallbackService
    get() = actionModeCallbackLazy.value
  private val embeddedMenuWidthLimitLazy = lazy { EmbeddedMenuWidthLimitService(serviceFactory.provider, holderFactory.provider) }
  private val keyframeLazy = lazy {
    KeyframeService(
            holderFactory.provider,
            serviceFactory.provider,
            subMenu
    )
  }
  val keyframe: KeyframeService
    get() = keyframeLazy.value

  private val onBoundsChangeLazy = lazy { BoundsChangeService(serviceFactory.provider, holderFactory.provider) }
  val onBoundsChange: BoundsChangeService
    get() = onBoundsChangeLazy.value

  val iconTintList: IconTintListService
    get() = iconTintListLazy.value

  private val iconTintListLazy = lazy {
    IconTintListService(
            serviceFactory.provider,
            holderFactory.provider,
            subMenu
    )
  }
  private val chatFeatureLazy = lazy {
    SendbirdChatFeature(holderFactory.provider,
            serviceFactory.provider)
  }

  private val addChildLazy = lazy { AddChildService(serviceFactory.provider, holderFactory.provider) }

  val addChild: AddChildService
    get() = addChildLazy.value

  val lastKnownLocation: LastKnownLocationService
    get() = lastKnownLocationLazy.value

  private val lastKnownLocationLazy = lazy { LastKnownLocationService(serviceFactory.provider, holderFactory.provider) }

  val editText: EditTextService
    get() = editTextLazy.value

  private val editTextLazy = lazy { EditTextService(serviceFactory.provider, holderFactory.provider) }

  /**
   * Exposed through the IChatFeature interface, so callers are not tied to the SendbirdChatFeature
   * type.
   */
  val chatFeature: IChatFeature get() = chatFeatureLazy.value

  /** Creates the lazily held service for the given class right away; other classes are ignored. */
  fun preload(clazz: Class<out PreloadableService>) {
    // Each branch only reads a property to trigger its lazy, and the result is discarded. A repeat
    // call returns the instance already held without rebuilding it, and with no else branch the
    // when does nothing for other classes.
    when (clazz) {
      TitleCondensedService::class.java -> titleCondensed
      IconTintListService::class.java -> iconTintList
      ActionModeCallbackService::class.java -> actionModeCallback
    }
  }

  /**
   * subMenuLazy is initialized last in the class body, but every lazy block that reads subMenu
   * runs only after construction has finished, so it is already set by then.
   */
  private val subMenuLazy = lazy { SubMenuStore }
  private val subMenu: Store<SubMenu>
    get() = subMenuLazy.value
}
