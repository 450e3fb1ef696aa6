/*
 * A ConstraintLayout that loads payment passes for one entity and shows them in a single
 * RecyclerView assembled from stacked section adapters. The host sets the entity id and type, the
 * handler and the REST service, and optionally the view types, before the view is attached.
 * onAttachedToWindow then builds the list, starts the passes request and wires the selection, link
 * and order listeners. A non-empty response fills the passes section, copies the preselected pass
 * into the purchase view model and inserts a benefits block. An empty or failed load, or no
 * connection, goes to Handler.onFailure. The order button turns the selected pass into a
 * ProductDetails and purchase type for Handler.onProductSelected, and each interaction is reported
 * to PaymentAnalytics along with the stored response.
 */
package com.alneren.payment;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter;
import com.alneren.core.ui.baseui.FCLinearLayoutManager;
import com.alneren.core.ui.baseui.AlneRenRecylerView;
import com.alneren.payment.interfaces.ProductAmount;
import com.alneren.payment.interfaces.ProductDetails;
import com.alneren.payment.type.PaymentEntityType;
import com.alneren.payment.type.PaymentPassType;
import com.alneren.payment.type.PaymentSources;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.BR;
import common.BenefitsChildAdapter;
import common.BenefitsParentAdapter;
import common.CompositeAdapter;
import common.ExpandableAdapter;
import common.ExpandableGroup;
import common.LinkSectionAdapter;
import common.NetworkUtil;
import common.PassAmount;
import common.PassBenefit;
import common.PassBenefitsMapper;
import common.PassItem;
import common.PassMapper;
import common.PassesQueryInput;
import common.PaymentAnalytics;
import common.PaymentPassesAdapter;
import common.PaymentRestService;
import common.PaymentViewHolders;
import common.ProgressLoader;
import common.PurchaseSectionViewModel;
import common.R;
import common.SeparatorAdapter;
import common.StaticViewAdapter;
import common.ViewHolderFactory;
import common.ViewPaymentListingBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.Input;

/**
 * Most late-set fields are read through Kotlin-style checks that throw
 * UninitializedPropertyAccessException while the field is still null, so the setup order in
 * onAttachedToWindow matters.
 */
public final class PaymentListingView extends ConstraintLayout {
    private View rootView;
    private PaymentPassesAdapter paymentPassesAdapter;
    private LinkSectionAdapter linkSectionAdapter;
    private BaseAdapter headerSectionAdapter;
    private BaseAdapter productSectionSeparatorAdapter;
    private BaseAdapter productFeaturesAdapter;
    private BaseAdapter footerSectionAdapter;
    private PurchaseSectionViewModel purchaseSectionViewModel;
    /**
     * Host callback for load failures and product choice; read through getPaymentHandler, which
     * throws if it was never set.
     */
    public Handler handler;
    /**
     * Created anew by each fetchPasses call and captured by that call's callback, which hides it
     * on every path that reaches the UI thread.
     */
    private ProgressLoader progressable;
    private PaymentRestService restInstance;
    private AlneRenRecylerView listView;
    private ViewPaymentListingBinding binding;
    public String entityId;
    public PaymentEntityType entityType;
    /**
     * Assigned only after a response with at least one pass; the analytics listeners read it and
     * throw if a click arrives before a successful load.
     */
    private GetPaymentPassesQuery.Data productListingResponse;
    /**
     * Benefit rows added by addBenefits; a new empty list is created on each setupAdapters call.
     */
    private ArrayList<ExpandableAdapter> expandableAdapters;
    private CompositeAdapter rootAdapter;
    /**
     * Starts as an empty map and is replaced as a whole by setAnalyticsContextParams; it is passed
     * to every analytics call.
     */
    private Map<String, String> analyticsParams;

    /**
     * Implemented by the host; both methods are called on the UI thread from the paths in this
     * class.
     */
    public interface Handler {
        void onFailure();

        void onProductSelected(ProductDetails productDetails, String purchaseType);
    }

    /**
     * Each view type uses -1 until set; the constructor fills five of them from XML attributes,
     * while the two passes values come only from setViewTypes.
     */
    private int passesViewType = -1;
    private int passesLayoutType = -1;
    private int attributesViewType = -1;
    private int linkSectionViewType = -1;
    private int sectionSeparatorViewType = -1;
    private int headerViewType = -1;
    private int footerViewType = -1;
    /**
     * Replaced in fetchPasses by passesTypes before the request is built, so this empty initial
     * value never reaches a query.
     */
    private Input<List<PaymentPassType>> passesFilter = Input.fromNullable(CollectionsKt.emptyList());
    /**
     * The pass types sent as the query filter; all three kinds are requested on every fetch.
     */
    private final ArrayList<PaymentPassType> passesTypes = CollectionsKt.arrayListOf(PaymentPassType.ONE_TIME, PaymentPassType.SUBSCRIPTION, PaymentPassType.SUBSCRIPTION_PRODUCT);
    // Position in the root adapter at which the benefits section starts
    private final int benefitsStartPosition = 4;

    /**
     * Inflates the listing layout, wraps it in the data binding, and reads the optional view-type
     * attributes, keeping -1 for any attribute left out.
     */
    public PaymentListingView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The root is passed only for layout params, with attachToRoot false, so the addView below
        // is what actually adds the layout as a child.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_payment_listing, this, false);
        this.rootView = view;
        this.binding = new ViewPaymentListingBinding(null, this.rootView);
        this.analyticsParams = new HashMap<>();
        addView(this.rootView);
        // getResourceId returns the passed default when an attribute is absent, so each field
        // keeps its current value of -1 in that case.
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.PaymentListingView);
        this.attributesViewType = attributes.getResourceId(R.styleable.PaymentListingView_attributesViewType, this.attributesViewType);
        this.linkSectionViewType = attributes.getResourceId(R.styleable.PaymentListingView_linkSectionViewType, this.linkSectionViewType);
        this.sectionSeparatorViewType = attributes.getResourceId(R.styleable.PaymentListingView_sectionSeparatorViewType, this.sectionSeparatorViewType);
        this.footerViewType = attributes.getResourceId(R.styleable.PaymentListingView_footerViewType, this.footerViewType);
        this.headerViewType = attributes.getResourceId(R.styleable.PaymentListingView_headerViewType, this.headerViewType);
        // The TypedArray is pooled and must be released after the values are read.
        attributes.recycle();
    }

    public PaymentListingView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public final void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    /**
     * fetchPasses calls this while online, so the id has to be set before the view is attached or
     * attachment throws.
     */
    public final String getEntityId() {
        String entityId = this.entityId;
        if (entityId != null) {
            return entityId;
        }
        Intrinsics.throwUninitializedPropertyAccessException("entityId");
        return null;
    }

    public final void setEntityType(PaymentEntityType entityType) {
        this.entityType = entityType;
    }

    /**
     * Read by fetchPasses and by order analytics; like the id, it must be set before attach.
     */
    public final PaymentEntityType getEntityType() {
        PaymentEntityType entityType = this.entityType;
        if (entityType != null) {
            return entityType;
        }
        Intrinsics.throwUninitializedPropertyAccessException("entityType");
        return null;
    }

    /**
     * Used for both failure and selection callbacks; a missing handler makes those paths throw
     * instead of calling back.
     */
    public final Handler getPaymentHandler() {
        Handler handler = this.handler;
        if (handler != null) {
            return handler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("handler");
        return null;
    }

    public final void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Stores the given map itself; later changes the caller makes to that map show up in the
     * analytics calls.
     */
    public final void setAnalyticsContextParams(Map<String, String> params) {
        this.analyticsParams = params;
    }

    public final Map<String, String> getAnalyticsContextParams() {
        return this.analyticsParams;
    }

    /**
     * Required before attach when the device is online, because fetchPasses reads it through
     * getRestService.
     */
    public void setRestService(PaymentRestService service) {
        this.restInstance = service;
    }

    /**
     * Overrides every view type, including any read from XML. It only takes effect if called
     * before onAttachedToWindow, since setupAdapters reads the values there. The footer type comes
     * before the header type in this parameter list.
     */
    public final void setViewTypes(int passesViewType, int passesLayoutType, int attributesViewType, int linkSectionViewType, int sectionSeparatorViewType, int footerViewType, int headerViewType) {
        this.passesViewType = passesViewType;
        this.passesLayoutType = passesLayoutType;
        this.attributesViewType = attributesViewType;
        this.linkSectionViewType = linkSectionViewType;
        this.sectionSeparatorViewType = sectionSeparatorViewType;
        this.footerViewType = footerViewType;
        this.headerViewType = headerViewType;
    }

    /**
     * Both link callbacks report to analytics using the loaded response, so they depend on a
     * successful fetch having stored it.
     */
    private final void setupLinkSection() {
        LinkSectionAdapter adapter = this.linkSectionAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("linkSectionAdapter");
            adapter = null;
        }
        adapter.setListener(new LinkSectionAdapter.Listener() {
            @Override
            public void onLinkClicked() {
                PaymentAnalytics paymentAnalytics = PaymentAnalytics.INSTANCE;
                GetPaymentPassesQuery.Data data = PaymentListingView.this.productListingResponse;
                if (data == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productListingResponse");
                    data = null;
                }
                paymentAnalytics.trackLinkClicked(data, PaymentListingView.this.getAnalyticsContextParams());
            }

            @Override
            public void onSectionClicked() {
                PaymentAnalytics paymentAnalytics = PaymentAnalytics.INSTANCE;
                GetPaymentPassesQuery.Data data = PaymentListingView.this.productListingResponse;
                if (data == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productListingResponse");
                    data = null;
                }
                paymentAnalytics.trackSectionClicked(data, PaymentListingView.this.getAnalyticsContextParams());
            }
        });
    }

    /**
     * On a pass tap, the title, amount and subtitle go to the purchase view model first, and then
     * analytics gets the adapter's selected pass.
     */
    private final void setupPassesAdapter() {
        PaymentPassesAdapter adapter = this.paymentPassesAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentPassesAdapter");
            adapter = null;
        }
        adapter.setListener(new PaymentPassesAdapter.Listener() {
            @Override
            public void onPassSelected(String title, PassAmount amount, String subtitle) {
                PurchaseSectionViewModel viewModel = PaymentListingView.this.purchaseSectionViewModel;
                PaymentPassesAdapter passesAdapter = null;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("purchaseSectionViewModel");
                    viewModel = null;
                }
                viewModel.setSelection(title, amount, subtitle);
                PaymentAnalytics paymentAnalytics = PaymentAnalytics.INSTANCE;
                GetPaymentPassesQuery.Data data = PaymentListingView.this.productListingResponse;
                if (data == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productListingResponse");
                    data = null;
                }
                PaymentPassesAdapter currentAdapter = PaymentListingView.this.paymentPassesAdapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentPassesAdapter");
                } else {
                    passesAdapter = currentAdapter;
                }
                paymentAnalytics.trackPassSelected(data, passesAdapter.getSelectedPass(), PaymentListingView.this.getAnalyticsContextParams());
            }
        });
    }

    /**
     * A new view model is created on each attach. The order button is bound here, and selection
     * changes are forwarded back to the view model's updateSelection.
     */
    private final void setupPurchaseSection() {
        this.purchaseSectionViewModel = new PurchaseSectionViewModel();
        ((Button) this.rootView.findViewById(R.id.order_button)).setOnClickListener(view -> onOrderButtonClicked(this));
        PurchaseSectionViewModel viewModel = this.purchaseSectionViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("purchaseSectionViewModel");
            viewModel = null;
        }
        viewModel.setListener(new PurchaseSectionViewModel.Listener() {
            @Override
            public void onSelectionChanged() {
                PurchaseSectionViewModel currentViewModel = PaymentListingView.this.purchaseSectionViewModel;
                if (currentViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("purchaseSectionViewModel");
                    currentViewModel = null;
                }
                currentViewModel.updateSelection();
            }
        });
    }

    /** The order button's click, for app.PaymentListingClickListener. */
    public static void handleClick(PaymentListingView paymentListingView) {
        onOrderButtonClicked(paymentListingView);
    }

    /**
     * Does nothing if no pass is selected. Otherwise it maps the pass amount and builds
     * ProductDetails from title, description and amount, tells the handler, and only then records
     * the order click.
     */
    private static final void onOrderButtonClicked(PaymentListingView paymentListingView) {
        PaymentPassesAdapter passesAdapter = paymentListingView.paymentPassesAdapter;
        if (passesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentPassesAdapter");
            passesAdapter = null;
        }
        PassItem selectedPass = passesAdapter.getSelectedPass();
        if (selectedPass != null) {
            PassMapper mapper = PassMapper.INSTANCE;
            ProductAmount amount = mapper.toProductAmount(selectedPass.getAmount());
            String title = selectedPass.getTitle();
            String description = selectedPass.getDescription();
            ProductDetails productDetails = new ProductDetails(title, description, amount);
            // The purchase type string is derived from both the pass type and its validity.
            String purchaseType = mapper.toPurchaseType(selectedPass.getPassType(), selectedPass.getValidity());
            Handler handler = paymentListingView.getPaymentHandler();
            handler.onProductSelected(productDetails, purchaseType);
            PaymentAnalytics paymentAnalytics = PaymentAnalytics.INSTANCE;
            GetPaymentPassesQuery.Data data = paymentListingView.productListingResponse;
            if (data == null) {
                Intrinsics.throwUninitializedPropertyAccessException("productListingResponse");
                data = null;
            }
            PaymentPassesAdapter currentAdapter = paymentListingView.paymentPassesAdapter;
            if (currentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentPassesAdapter");
                currentAdapter = null;
            }
            // Reads analyticsParams directly rather than through the getter; both give the same
            // map.
            paymentAnalytics.trackOrderClicked(data, currentAdapter.getSelectedPass(), paymentListingView.getEntityId(), paymentListingView.getEntityType(), paymentListingView.analyticsParams);
        }
    }

    /**
     * Pushes the currently selected product and the view model into the layout binding. It runs
     * once at attach, so changes after that arrive through the view model itself.
     */
    private final void updateBindingVariables() {
        PurchaseSectionViewModel viewModel;
        ViewPaymentListingBinding listingBinding = this.binding;
        if (listingBinding != null) {
            int productVariable = BR.selectedProduct;
            PurchaseSectionViewModel currentViewModel = this.purchaseSectionViewModel;
            if (currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("purchaseSectionViewModel");
                currentViewModel = null;
            }
            listingBinding.setVariable(productVariable, currentViewModel.findSelectedProduct());
        }
        ViewPaymentListingBinding listingBinding2 = this.binding;
        if (listingBinding2 != null) {
            int viewModelVariable = BR.viewModel;
            PurchaseSectionViewModel currentViewModel2 = this.purchaseSectionViewModel;
            if (currentViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("purchaseSectionViewModel");
                viewModel = null;
            } else {
                viewModel = currentViewModel2;
            }
            listingBinding2.setVariable(viewModelVariable, viewModel);
        }
    }

    /**
     * The order is required. rootAdapter must exist before setupRecyclerView attaches it and
     * setupAdapters fills it, and the passes and link adapters must exist before their listeners
     * are set. The view model is created in setupPurchaseSection and later read by handleResponse
     * when the response is handled on the UI thread. Each attach rebuilds the adapters and issues
     * a new request.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.rootAdapter = new CompositeAdapter();
        View foundView = this.rootView.findViewById(R.id.listView);
        this.listView = (AlneRenRecylerView) foundView;
        setupRecyclerView();
        setupAdapters();
        fetchPasses();
        setupPassesAdapter();
        setupLinkSection();
        setupPurchaseSection();
        updateBindingVariables();
    }

    /**
     * Sets the view holder factory, then the composite adapter, then a linear layout manager on
     * the list.
     */
    private final void setupRecyclerView() {
        AlneRenRecylerView alneRenRecylerView = this.listView;
        RecyclerView recyclerView = null;
        if (alneRenRecylerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listView");
            alneRenRecylerView = null;
        }
        PaymentViewHolders.Companion companion = PaymentViewHolders.Companion;
        alneRenRecylerView.setViewHolderFactory(companion.getFactory());
        AlneRenRecylerView alneRenRecylerView2 = this.listView;
        if (alneRenRecylerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listView");
            alneRenRecylerView2 = null;
        }
        CompositeAdapter compositeAdapter = this.rootAdapter;
        if (compositeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootAdapter");
            compositeAdapter = null;
        }
        alneRenRecylerView2.setAdapter((RecyclerView.Adapter) compositeAdapter);
        AlneRenRecylerView alneRenRecylerView3 = this.listView;
        if (alneRenRecylerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listView");
        } else {
            recyclerView = alneRenRecylerView3;
        }
        recyclerView.setLayoutManager((RecyclerView.LayoutManager) new FCLinearLayoutManager(getContext()));
    }

    /**
     * Creates the section adapters and adds six of them to rootAdapter in this order: header,
     * passes, separator, features, link, footer. Index 4 is where the link section is added, and
     * benefitsStartPosition relies on this order.
     */
    private final void setupAdapters() {
        this.paymentPassesAdapter = new PaymentPassesAdapter(this.passesViewType, this.passesLayoutType);
        this.expandableAdapters = new ArrayList<>();
        this.productFeaturesAdapter = (BaseAdapter) new StaticViewAdapter(this.attributesViewType);
        Context context = getContext();
        this.linkSectionAdapter = new LinkSectionAdapter(context, this.linkSectionViewType);
        this.headerSectionAdapter = (BaseAdapter) new StaticViewAdapter(this.headerViewType);
        this.productSectionSeparatorAdapter = (BaseAdapter) new SeparatorAdapter(this.sectionSeparatorViewType, 16);
        this.footerSectionAdapter = (BaseAdapter) new StaticViewAdapter(this.footerViewType);
        CompositeAdapter compositeAdapter = this.rootAdapter;
        CompositeAdapter compositeAdapter2 = null;
        if (compositeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootAdapter");
            compositeAdapter = null;
        }
        BaseAdapter baseAdapter = this.headerSectionAdapter;
        if (baseAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerSectionAdapter");
            baseAdapter = null;
        }
        compositeAdapter.addAdapter(baseAdapter);
        CompositeAdapter compositeAdapter3 = this.rootAdapter;
        if (compositeAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootAdapter");
            compositeAdapter3 = null;
        }
        PaymentPassesAdapter passesAdapter = this.paymentPassesAdapter;
        if (passesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentPassesAdapter");
            passesAdapter = null;
        }
        compositeAdapter3.addAdapter((BaseAdapter) passesAdapter);
        CompositeAdapter compositeAdapter4 = this.rootAdapter;
        if (compositeAdapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootAdapter");
            compositeAdapter4 = null;
        }
        BaseAdapter baseAdapter2 = this.productSectionSeparatorAdapter;
        if (baseAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productSectionSeparatorAdapter");
            baseAdapter2 = null;
        }
        compositeAdapter4.addAdapter(baseAdapter2);
        CompositeAdapter compositeAdapter5 = this.rootAdapter;
        if (compositeAdapter5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootAdapter");
            compositeAdapter5 = null;
        }
        BaseAdapter baseAdapter3 = this.productFeaturesAdapter;
        if (baseAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productFeaturesAdapter");
            baseAdapter3 = null;
        }
        compositeAdapter5.addAdapter(baseAdapter3);
        CompositeAdapter compositeAdapter6 = this.rootAdapter;
        if (compositeAdapter6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootAdapter");
            compositeAdapter6 = null;
        }
        LinkSectionAdapter linkAdapter = this.linkSectionAdapter;
        if (linkAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("linkSectionAdapter");
            linkAdapter = null;
        }
        compositeAdapter6.addAdapter((BaseAdapter) linkAdapter);
        CompositeAdapter compositeAdapter7 = this.rootAdapter;
        if (compositeAdapter7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootAdapter");
            compositeAdapter7 = null;
        }
        BaseAdapter baseAdapter4 = this.footerSectionAdapter;
        if (baseAdapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("footerSectionAdapter");
        } else {
            compositeAdapter2 = null;
        }
        compositeAdapter7.addAdapter(baseAdapter4);
    }

    /**
     * Casts the context directly, so the view must be inflated with an Activity context or this
     * throws ClassCastException.
     */
    private final Activity getActivity() {
        return (Activity) getContext();
    }

    /**
     * Copies the passes into a fresh list and hands it to the passes adapter, then logs the load
     * with whatever pass the adapter reports as selected. If a pass is selected, its title, amount
     * and subtitle are mirrored into the purchase view model so the order section matches it from
     * the start.
     */
    private final void handleResponse(Response<GetPaymentPassesQuery.Data> response) {
        GetPaymentPassesQuery.Data data = response.getData();
        if (data != null) {
            List<GetPaymentPassesQuery.PaymentPass> passes = new ArrayList<>();
            passes.addAll(data.getPaymentPasses().getPaymentPasses());
            PaymentPassesAdapter passesAdapter = this.paymentPassesAdapter;
            PurchaseSectionViewModel viewModel = null;
            if (passesAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentPassesAdapter");
                passesAdapter = null;
            }
            passesAdapter.setHolders(passes);
            PaymentAnalytics companion = PaymentAnalytics.INSTANCE;
            PaymentPassesAdapter passesAdapter2 = this.paymentPassesAdapter;
            if (passesAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentPassesAdapter");
                passesAdapter2 = null;
            }
            companion.trackPassesLoaded(data, passesAdapter2.getSelectedPass(), this.analyticsParams);
            PaymentPassesAdapter passesAdapter3 = this.paymentPassesAdapter;
            if (passesAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentPassesAdapter");
                passesAdapter3 = null;
            }
            PassItem selectedPass = passesAdapter3.getSelectedPass();
            if (selectedPass != null) {
                PurchaseSectionViewModel currentViewModel = this.purchaseSectionViewModel;
                if (currentViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("purchaseSectionViewModel");
                } else {
                    viewModel = currentViewModel;
                }
                viewModel.setSelection(selectedPass.getTitle(), selectedPass.getAmount(), selectedPass.getSubtitle());
            }
        }
    }

    /**
     * Builds one expandable benefit row. The parent adapter shows the header and receives expand
     * events, and the child adapter shows the details. The parent also gets the row index, and
     * each toggle is reported to analytics with the current selected pass.
     */
    private final ExpandableAdapter createBenefitsItem(PassBenefit benefit, int position) {
        ExpandableAdapter expandableAdapter = new ExpandableAdapter();
        BenefitsParentAdapter parentAdapter = new BenefitsParentAdapter(R.layout.view_pass_benefits_parent);
        BenefitsChildAdapter childAdapter = new BenefitsChildAdapter(R.layout.view_pass_benefits_child);
        PaymentListingView listingView = this;
        parentAdapter.setListener(new BenefitsParentAdapter.Listener() {
            @Override
            public void onToggled() {
                PaymentAnalytics companion = PaymentAnalytics.INSTANCE;
                GetPaymentPassesQuery.Data data = listingView.productListingResponse;
                PaymentPassesAdapter passesAdapter = null;
                if (data == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productListingResponse");
                    data = null;
                }
                PaymentPassesAdapter currentAdapter = listingView.paymentPassesAdapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentPassesAdapter");
                } else {
                    passesAdapter = currentAdapter;
                }
                companion.trackBenefitClicked(data, passesAdapter.getSelectedPass(), listingView.getAnalyticsContextParams());
            }
        });
        // The parent adapter is the expand listener, so toggling the row is driven through it,
        // with the child adapter as the content that expands.
        expandableAdapter.setListener((ExpandableAdapter.Listener) parentAdapter);
        expandableAdapter.setAdapter((BaseAdapter) childAdapter);
        parentAdapter.setPosition(benefit.getHeader(), position);
        childAdapter.setBenefit(benefit.getDetails());
        return expandableAdapter;
    }

    /**
     * Inserts the benefits title row at benefitsStartPosition, the slot where the link section was
     * added, so the benefits block comes after the features section.
     */
    private final void addBenefitsHeader() {
        StaticViewAdapter headerAdapter = new StaticViewAdapter(R.layout.view_pass_benefits_header);
        CompositeAdapter compositeAdapter = this.rootAdapter;
        if (compositeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootAdapter");
            compositeAdapter = null;
        }
        compositeAdapter.addAdapterAt((BaseAdapter) headerAdapter, this.benefitsStartPosition);
    }

    /**
     * The footer goes after the header and the benefitsCount rows: for 3 benefits the indices
     * passed are header 4, rows 5, 6 and 7, and footer 4 + 3 + 1 = 8.
     */
    private final void addBenefitsFooter(int benefitsCount) {
        StaticViewAdapter footerAdapter = new StaticViewAdapter(R.layout.view_pass_benefits_footer);
        CompositeAdapter compositeAdapter = this.rootAdapter;
        if (compositeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootAdapter");
            compositeAdapter = null;
        }
        compositeAdapter.addAdapterAt((BaseAdapter) footerAdapter, this.benefitsStartPosition + benefitsCount + 1);
    }

    /**
     * Called only after a non-empty response. It adds a header, one expandable row per mapped
     * benefit, then a footer, all inserted at consecutive indices starting at
     * benefitsStartPosition.
     */
    private final void addBenefits(List<GetPaymentPassesQuery.PaymentPass> list) {
        addBenefitsHeader();
        // Every row is added to this group; the group is local and not kept after the method
        // returns.
        ExpandableGroup expandableGroup = new ExpandableGroup();
        PassBenefitsMapper mapper = PassBenefitsMapper.INSTANCE;
        // Benefits are mapped from the whole pass list, so the row count follows the mapper's
        // output, not the number of passes.
        ArrayList<PassBenefit> passesBenefits = mapper.mapBenefits(list);
        int size = passesBenefits.size();
        for (int i = 0; i < size; i++) {
            PassBenefit benefit = passesBenefits.get(i);
            ExpandableAdapter benefitsItem = createBenefitsItem(benefit, i);
            CompositeAdapter compositeAdapter = this.rootAdapter;
            ArrayList<ExpandableAdapter> adapters = null;
            if (compositeAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rootAdapter");
                compositeAdapter = null;
            }
            // Row i goes at benefitsStartPosition + i + 1, right after the header, so with start 4
            // the first row goes to 5.
            compositeAdapter.addAdapterAt((BaseAdapter) benefitsItem, this.benefitsStartPosition + i + 1);
            ArrayList<ExpandableAdapter> currentAdapters = this.expandableAdapters;
            if (currentAdapters == null) {
                Intrinsics.throwUninitializedPropertyAccessException("expandableAdapters");
            } else {
                adapters = currentAdapters;
            }
            adapters.add(benefitsItem);
            expandableGroup.add(benefitsItem);
        }
        addBenefitsFooter(passesBenefits.size());
    }

    /**
     * Throws if setRestService was not called, which stops the fetch before the loader is created.
     */
    private final PaymentRestService getRestService() {
        PaymentRestService restService = this.restInstance;
        if (restService != null) {
            return restService;
        }
        Intrinsics.throwUninitializedPropertyAccessException("restInstance");
        return null;
    }

    /**
     * Creates the Apollo callback for one request. Both paths move onto the UI thread, hide the
     * loader and either report failure or fill the list.
     */
    private final ApolloCall.Callback<GetPaymentPassesQuery.Data> createApiCallback() {
        // fetchPasses calls this after assigning the new loader, so the callback hides the same
        // loader that was just shown.
        final ProgressLoader loader = this.progressable;
        return new ApolloCall.Callback<GetPaymentPassesQuery.Data>() {
            private final void onResponseOnUiThread(PaymentListingView paymentListingView, Response<GetPaymentPassesQuery.Data> response) {
                ProgressLoader progressLoader = loader;
                if (progressLoader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressable");
                    progressLoader = null;
                }
                progressLoader.hide();
                GetPaymentPassesQuery.Data data = response.getData();
                // A null body or an empty pass list counts as a failure. The handler is told, no
                // benefits are added, and productListingResponse stays unset.
                if (data == null || data.getPaymentPasses().getPaymentPasses().isEmpty()) {
                    paymentListingView.getPaymentHandler().onFailure();
                    return;
                }
                // Stored before the adapters are filled so that listeners firing afterward can
                // send it to analytics.
                paymentListingView.productListingResponse = data;
                paymentListingView.handleResponse(response);
                paymentListingView.addBenefits(data.getPaymentPasses().getPaymentPasses());
            }

            @Override
            public void onFailure(ApolloException e) {
                e.getMessage();
                // The handler is notified before the loader is hidden, both on the UI thread.
                PaymentListingView.this.getActivity().runOnUiThread(() -> {
                    PaymentListingView.this.getPaymentHandler().onFailure();
                    ProgressLoader progressLoader = loader;
                    if (progressLoader == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressable");
                        progressLoader = null;
                    }
                    progressLoader.hide();
                });
            }

            @Override
            public void onResponse(Response<GetPaymentPassesQuery.Data> response) {
                // The response is only handled when getActivity returns an Activity; the UI work
                // is posted to that activity's UI thread.
                Activity activity = PaymentListingView.this.getActivity();
                if (activity != null) {
                    PaymentListingView paymentListingView = PaymentListingView.this;
                    activity.runOnUiThread(() -> onResponseOnUiThread(paymentListingView, response));
                }
            }
        };
    }

    /**
     * Online: shows a loader and requests passes for the entity, filtered to passesTypes. Offline:
     * calls Handler.onFailure at once and shows no loader. The filter field is updated in both
     * cases.
     */
    private final void fetchPasses() {
        NetworkUtil networkUtil = NetworkUtil.INSTANCE;
        boolean isConnected = networkUtil.isConnected(getActivity());
        // Wraps the fixed type list so the query always filters on the three pass types.
        this.passesFilter = Input.fromNullable(this.passesTypes);
        if (isConnected) {
            PaymentRestService restService = getRestService();
            // Reading the entity id and type here throws if either was not set before attach.
            String entityId = getEntityId();
            PaymentEntityType entityType = getEntityType();
            PaymentSources paymentSources = PaymentSources.D11;
            Input<List<PaymentPassType>> passesFilter = this.passesFilter;
            // The loader is created before the request is issued. It is hidden again by either
            // callback path.
            this.progressable = new ProgressLoader(getContext());
            this.progressable.show();
            restService.fetchPasses(new PassesQueryInput(entityId, entityType, paymentSources, passesFilter), createApiCallback());
        } else {
            getPaymentHandler().onFailure();
        }
    }
}
