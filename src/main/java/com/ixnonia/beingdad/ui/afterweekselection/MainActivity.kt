/*
 * Hosts the app's main screen after week selection: a toolbar, a side drawer and a bottom bar, all
 * driven by one navigation controller, plus interstitial ads, the premium check, in-app review
 * prompts and push-token registration. onCreate builds the view model and analytics from the
 * application's component and wires the navigation views; onResume then either follows a "screen"
 * extra from the launching intent or counts the launch and schedules a review prompt. Ads show
 * only when Unity Ads reports ready and the shared adsReady flag is set. Background coroutines
 * clear and re-arm that flag after each ad. The premium purchase flow runs through
 * openPremiumScreen, onActivityResult and setAds.
 */
package com.ixnonia.beingdad.ui.afterweekselection

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.auth.ktx.auth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixnonia.beingdad.BeingDadApplication
import com.ixnonia.beingdad.R
import com.ixnonia.beingdad.ui.afterweekselection.billing.IapActivity
import com.ixnonia.beingdad.ui.login.LoginActivity
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getPurchaserInfoWith
import com.unity3d.ads.UnityAds
import app.analytics.AnalyticsTracker
import app.auth.HomeSection
import app.ui.afterweekselection.handlers.FcmTokenListener
import app.ui.afterweekselection.handlers.MainViewModel
import app.ui.afterweekselection.handlers.MenuRefreshAction
import app.ui.afterweekselection.handlers.PremiumAdsObserver
import app.ui.afterweekselection.handlers.PurchaserInfoCallback
import app.ui.afterweekselection.handlers.ReviewRequestListener
import app.ui.afterweekselection.handlers.ShoppingListCheckListener
import app.ui.afterweekselection.handlers.ShoppingListConfirmListener
import app.ui.afterweekselection.handlers.UnityAdsCallbacks
import app.ui.afterweekselection.handlers.openAdsAfterDelay
import app.model.entity.ShoppingItem
import app.util.formatDate
import app.util.getOpenCount
import app.util.isGuest
import app.util.signInAnonymously
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.format.DateTimeFormat

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
	private lateinit var appBarConfiguration: AppBarConfiguration
	private lateinit var mainViewModel: MainViewModel
	private lateinit var analytics: AnalyticsTracker
	val remoteConfig = FirebaseRemoteConfig.getInstance()
	/**
	 * Lazy because the nav host fragment only exists after setContentView in onCreate, so the
	 * first access must come after that call.
	 */
	private val navController: NavController by lazy {
		Navigation.findNavController(this, R.id.navHostFragment)
	}

	@Volatile var adsReady = false
	/**
	 * Prefix joined to the placement passed to loadAd to form the analytics event name.
	 */
	var adPlacement: String = ""
	fun showPremiumGate(
		onPremium: () -> Unit = {},
		onNonPremium: () -> Unit = {},
		onError: (PurchasesError) -> Unit = {},
	) {
		// Only a cached true skips the lookup; false or null both query Purchases, whose result
		// goes to PurchaserInfoCallback with the two callbacks, and onError defaults to doing
		// nothing.
		if (mainViewModel.premiumState.value == true) {  // unknown state: ask purchaser info
			onPremium()
			return
		}

		Purchases.sharedInstance
			.getPurchaserInfoWith(onError, PurchaserInfoCallback(onPremium, onNonPremium))
	}


	private fun tryShowInAppReview(delayInMillis: Long, openCount: Long) {
		// Runs on GlobalScope, so the wait and the checks carry on off the main thread and are not
		// cancelled when the activity is destroyed.
		GlobalScope.launch {
			delay(delayInMillis)

			val userOpenCount = getOpenCount(this@MainActivity)
			// With a threshold of 5, the prompt is considered on the fifth counted launch and
			// every one after it.
			if (userOpenCount >= openCount) {
				val preferences = this@MainActivity
					.getSharedPreferences("BecomingDadPreferences", Context.MODE_PRIVATE)
				val isShown = preferences.getBoolean("IS_IN_APP_REVIEW_SHOWED", false)

				if (!isShown) {
					requestInAppReview(this@MainActivity)
				} else {
					val shownTime = this@MainActivity
						.getSharedPreferences("BecomingDadPreferences", Context.MODE_PRIVATE)
						.getLong("IN_APP_REVIEW_SHOW_TIME", 0L)

					// Counts whole calendar days between the stored show time and today. If it was
					// shown on day 1, day 11 gives 10 and is skipped, while day 12 gives 11 and
					// prompts again. A missing time of 0 counts from the epoch, so the gap is
					// always large.
					val diff = Days.daysBetween(
						DateTime(shownTime).toLocalDate(),
						DateTime().toLocalDate()
					).days
					if (diff > 10) {
						requestInAppReview(this@MainActivity)
					}
				}
			}
		}
	}

	/**
	 * Shows an ad only for non-premium users, and only when Unity Ads and adsReady both allow it.
	 * adsReady is cleared at once so a second call can't show another ad. It is set again after
	 * the remote "first_ad_open_latency" delay.
	 */
	fun showInterstitial() {
		analytics.trackFirebaseEvent("fragment_article_fragment_ad_show_try")
		showPremiumGate(
			onNonPremium = {
				if (UnityAds.isReady("video") && adsReady) {
					analytics.trackFirebaseEvent("fragment_article_fragment_ad_show")
					UnityAds.show(this@MainActivity, "video")
					adsReady = false
					GlobalScope.launch {
						delay(remoteConfig.getLong("first_ad_open_latency"))
						adsReady = true
					}
				}
			}
		)
	}

	/**
	 * Skips the premium check and only tests readiness. The event name is adPlacement plus
	 * placement, so "home_" and "article" give "home_article_ad_show". Re-arming adsReady is left
	 * to openAdsAfterDelay.
	 */
	fun loadAd(placement: String) {
		if (UnityAds.isReady("video") && adsReady) {
			analytics.trackFirebaseEvent(adPlacement + placement + "_ad_show")
			UnityAds.show(this, "video")
			adsReady = false
			GlobalScope.launch { openAdsAfterDelay(this@MainActivity) }
		}
	}

	fun handleMissingDiary(callback: () -> Unit) {
		signInAnonymously(this, callback)
	}

	fun refreshViews() {
		// Lets other screens refresh the drawer's sign-in/out label and icon after the auth state
		// changes.
		updateSignInMenuItem(findViewById<NavigationView>(R.id.drawerNav).menu.findItem(R.id.navigation_signin_out))
	}

	fun showPremiumUpgradeDialog(onUpgradeClick: () -> Unit) {
		// Posted to the UI thread so callers on background threads can show the dialog.
		runOnUiThread {
			MaterialDialog(this).show {
				message(R.string.premium_upgrade_message)
				positiveButton(R.string.premium_upgrade) { onUpgradeClick() }
				negativeButton(R.string.close)
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_main_drawer)

		// The view model is built by hand from the component's providers. The lateinit fields must
		// be set here before anything reads them; reading one earlier throws
		// UninitializedPropertyAccessException.
		val mainComponent = (application as BeingDadApplication).appComponent.mainComponent().build()
		val appComponent = mainComponent.parent
		this.mainViewModel = MainViewModel(
			appComponent.babyRepositoryProvider.get(),
			appComponent.settingsRepositoryProvider.get(),
			appComponent.billingRepositoryProvider.get()
		)
		this.analytics = appComponent.analyticsProvider.get()
		Firebase.auth

		setSupportActionBar(findViewById(R.id.toolbar))

		val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
		val bottomNav = findViewById<BottomNavigationView>(R.id.bottomNav)
		val navigationView = findViewById<NavigationView>(R.id.drawerNav)

		// These six destinations count as top level: the toolbar shows the drawer toggle on them
		// instead of an up arrow.
		appBarConfiguration = AppBarConfiguration(
			setOf(
				R.id.navigation_baby,
				R.id.navigation_tips,
				R.id.navigation_video_selection,
				R.id.navigation_articles,
				R.id.navigation_remove_ads,
				R.id.navigation_diary
			),
			drawerLayout
		)

		setupActionBarWithNavController(navController, appBarConfiguration)


		navigationView.setupWithNavController(navController)
		// A null tint list keeps each drawer icon in its own colours.
		navigationView.itemIconTintList = null

		updateSignInMenuItem(navigationView.menu.findItem(R.id.navigation_signin_out))

		// Set after setupWithNavController so this activity's handler replaces the one it
		// installed. The else branch of onNavigationItemSelected restores ordinary navigation for
		// the items it doesn't handle itself.
		navigationView.setNavigationItemSelectedListener(this)

		bottomNav.setupWithNavController(navController)

		// Ties ad behaviour to the premium state for as long as this activity is alive.
		mainViewModel.premiumState.observe(this, PremiumAdsObserver(this))
		registerPushToken()

	}

	override fun onDestroy() {
		// Flushed before super so queued Mixpanel events are sent while the activity still exists.
		analytics.mixpanel.flush()
		super.onDestroy()
	}

	override fun onPrepareOptionsMenu(menu: Menu): Boolean {
		updateSignInMenuItem(menu.findItem(R.id.navigation_signin_out))
		return super.onPrepareOptionsMenu(menu)
	}

	override fun onResume() {
		super.onResume()

		val user = Firebase.auth.currentUser
		if (user == null) {
			// A missing user is signed in anonymously here; MenuRefreshAction runs once that
			// finishes.
			signInAnonymously(this, MenuRefreshAction(this))
		}

		// isLoading is set true and not cleared here, so this block runs on the first resume only
		// and later resumes skip it.
		if (mainViewModel.isLoading.not()) {
			mainViewModel.isLoading = true
			if (this.intent.extras != null && this.intent.extras!!.getString("screen") != null) {
				val extrasScreen = intent.extras?.getString("screen")
				if (extrasScreen != null) {
					// Matches the extra against each HomeSection route; an unknown value matches
					// none and falls through to the empty else. Every action starts at
					// navigation_baby, so navigate throws if the current destination has no such
					// action.
					when (HomeSection.values().firstOrNull { it.route == extrasScreen }) {
						HomeSection.TIPS -> {
							navController.navigate(R.id.action_navigation_baby_to_navigation_tips)
						}
						HomeSection.QUOTES -> {
							navController.navigate(R.id.action_navigation_baby_to_quotesFragment)
						}
						HomeSection.ARTICLE -> {
							navController.navigate(R.id.action_navigation_baby_to_navigation_articles)
						}
						HomeSection.VIDEO -> {
							navController.navigate(R.id.action_navigation_baby_to_navigation_video_selection)
						}
						HomeSection.DIARY -> {
							navController.navigate(R.id.action_navigation_baby_to_navigation_diary)
						}
						HomeSection.SETTINGS -> {
							navController.navigate(R.id.action_navigation_baby_to_navigation_settings)
						}
						else -> {
						}
					}
				}

				// The popup needs all three: is_popup equal to "1" and a non-null title and body.
				if (intent.extras?.getString("is_popup") == "1"
					&& intent.extras?.getString("title") != null
					&& intent.extras?.getString("body") != null
				) {
					MaterialDialog(this).show {
						title(text = intent.extras?.getString("title"))
						message(text = intent.extras?.getString("body"))
						positiveButton(R.string.close)
					}
				}
				// Clears the intent's data URI only; the extras stay on the intent.
				this.intent.data = null
			} else {
				// Launches that arrive with a "screen" extra aren't counted. Otherwise a stored
				// count of 4 becomes 5, and the review check runs against the remote latency and
				// threshold.
				val openCount = getOpenCount(this)
				val preferences: SharedPreferences =
					this.getSharedPreferences("BecomingDadPreferences", Context.MODE_PRIVATE)
				val editor = preferences.edit()
				editor.putInt("USER_OPEN_COUNT", openCount + 1)
				editor.apply()

				tryShowInAppReview(
					remoteConfig.getLong("in_app_review_open_latency"),
					remoteConfig.getLong("in_app_review_open_count")
				)
			}
		}
	}

	override fun onSupportNavigateUp(): Boolean {
		return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
	}

	/**
	 * Returning false for the custom items keeps them from showing as selected. Only the else
	 * branch returns true after navigating.
	 */
	override fun onNavigationItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			R.id.navigation_remove_ads -> {
				showPremiumGate(
					onPremium = { showAlreadyPremium(this) },
					onNonPremium = { openPremiumScreen("menu") },
					onError = { showError(this, it) }
				)

				// Closes the drawer and returns at once; the premium result arrives later through
				// the callbacks.
				findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
				return false
			}

			R.id.navigation_privacy -> {
				val intent =
					Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url)))
				startActivity(intent)
			}

			R.id.navigation_shopping_list -> {
				analytics.trackEvent("fragment_settings_shopping_list")

				val alertDialog = AlertDialog.Builder(this@MainActivity)
				alertDialog.setTitle(getString(R.string.FrSettingsShoppingListPopupTitle))

				val repository = this.mainViewModel.settingsRepository
				val dao = repository.shoppingItemDao
				// Read on the main thread. An empty or null table is seeded from the bundled
				// string array, all items unchecked unless ShoppingItem says otherwise, and saved
				// so later opens reuse it.
				var shoppingList = dao.getAll()
				if (shoppingList == null || shoppingList.isEmpty()) {
					shoppingList = this.resources.getStringArray(R.array.shoppingList)
						.map { ShoppingItem(it) }

					dao.insertAll(shoppingList)
				}

				// Labels and checked flags come from the same list in the same order, so index i
				// in the dialog is shoppingList[i], the list both listeners receive.
				val items = shoppingList.map { it.item }.toTypedArray()
				val checkedItems = shoppingList.map { it.isChecked }.toBooleanArray()

				alertDialog.setMultiChoiceItems(items, checkedItems, ShoppingListCheckListener(shoppingList))
				alertDialog.setPositiveButton(
					getString(R.string.FrSettingsPopupOk),
					ShoppingListConfirmListener(this, shoppingList)
				)
				alertDialog.setNegativeButton(getString(R.string.FrSettingsPopupCancel), null)
				alertDialog.create().show()
			}

			R.id.navigation_suggestion -> {
				analytics.trackEvent("fragment_settings_suggestion")

				// ACTION_SENDTO with a bare "mailto:" limits the choice to email apps. If none
				// resolves, a dialog is shown instead of starting an activity that would fail.
				val intent = Intent(Intent.ACTION_SENDTO)
				intent.data = Uri.parse("mailto:")
				intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
				intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.MailSuggestionTitle))

				if (intent.resolveActivity(packageManager) != null) {
					startActivity(intent)
				} else {
					MaterialDialog(this).show {
						message(R.string.settings_no_mail_app)

						positiveButton(R.string.close)
					}
				}
			}

			R.id.navigation_signin_out -> {
				// Both branches open LoginActivity as a fresh task that replaces this one; only a
				// non-guest is signed out first.
				if (isGuest) {
					val intent = Intent(this, LoginActivity::class.java)
					intent.flags =
						Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
					intent.putExtra("isloginError", false)
					startActivity(intent)
				} else {
					Firebase.auth.signOut()

					val intent = Intent(this, LoginActivity::class.java)
					intent.flags =
						Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
					intent.putExtra("isloginError", false)
					startActivity(intent)
				}
			}

			else -> {
				NavigationUI.onNavDestinationSelected(item, navController);
				findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
				return true;
			}
		}

		findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
		return false
	}

	/**
	 * Does nothing for a null item, since a menu without this entry returns null from findItem.
	 */
	private fun updateSignInMenuItem(item: MenuItem?) {
		if (item != null) {
			if (isGuest) {
				item.title = getString(R.string.title_sign_in)
				item.icon = getDrawable(R.drawable.ic_sign_in)
			} else {
				item.title = getString(R.string.title_sign_out)
				item.icon = getDrawable(R.drawable.ic_sign_out)
			}
		}
	}

	/**
	 * Runs only from onCreate, so a user signed in later, for example by the anonymous sign-in in
	 * onResume, is not identified here. isSubscribed reflects the notification setting at this
	 * moment.
	 */
	private fun registerPushToken() {
		val user = Firebase.auth.currentUser
		if (user != null) {
			this.analytics.identify(user.uid)

			val isSubscribed = NotificationManagerCompat.from(this).areNotificationsEnabled()

			FirebaseMessaging.getInstance().token
				.addOnCompleteListener(FcmTokenListener(isSubscribed))
		}
	}

	fun getAnalytics(): AnalyticsTracker {
		return this.analytics
	}

	fun getMainViewModel(): MainViewModel {
		return mainViewModel
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		// 2020 is the request code used by openPremiumScreen. A successful purchase turns ads off;
		// any other result leaves them unchanged.
		if (requestCode == 2020) {
			if (resultCode == Activity.RESULT_OK) {
				setAds(true)
			}
		}
	}

	fun openPremiumScreen(source: String) {
		val intent = Intent(this, IapActivity::class.java)
		intent.putExtra("source_key", source)
		startActivityForResult(intent, 2020)
	}

	/**
	 * true only clears adsReady. false registers a callback listener and starts Unity Ads with
	 * test mode off, then arms adsReady after the remote latency, which Firebase returns as 0 when
	 * the key is unset.
	 */
	fun setAds(adsDisabled: Boolean) {
		if (adsDisabled) {
			adsReady = false
		} else {
			UnityAds.addListener(UnityAdsCallbacks(this))
			UnityAds.initialize(this, "UNITY_GAME_ID", false)
			GlobalScope.launch {
				val firstAdOpenLatency = remoteConfig.getLong("first_ad_open_latency")
				delay(firstAdOpenLatency)
				adsReady = true
			}
		}
	}

	companion object {
		/**
		 * Writes the premium flag ("one_time" or "no") plus the date and millisecond time under
		 * users/<uid>. It then logs the same time data with two zone forms under
		 * log/login/<uid>/<fourteen-digit year-to-second stamp>. With no signed-in user the !!
		 * throws; the catch records it to Crashlytics and setAds still runs.
		 */
		fun setPremiumPurchase(activity: MainActivity, adsDisabled: Boolean) {
			try {
				val now = DateTime()
				val user = Firebase.auth.currentUser!!
				val userId = user.uid
				val database = FirebaseDatabase.getInstance().reference

				database.child("users").child(userId).child("is_premium")
					.setValue(if (adsDisabled) "one_time" else "no")
				database.child("users").child(userId).child("date")
					.setValue(
						formatDate(now)
					)
				database.child("users").child(userId).child("time")
					.setValue(now.millis)
				val values: MutableMap<String, Any> = HashMap()
				values["date"] = formatDate(now)
				values["time"] = now.millis
				values["zone1"] = DateTimeFormat.forPattern("z").print(now)
				values["zone2"] = now.zone

				val logFormatter = DateTimeFormat.forPattern("yyyyMMddHHmmss")
				database.child("log/login").child(userId).child(logFormatter.print(now))
					.setValue(values)
			} catch (e: Exception) {
				FirebaseCrashlytics.getInstance().log("FirDatabaseError-setPremiumPurchase")
				FirebaseCrashlytics.getInstance().recordException(e)
			}

			activity.setAds(adsDisabled)
		}

		fun showAlreadyPremium(activity: MainActivity) {
			val dialog = MaterialDialog(activity)
				.message(R.string.billing_dialog_already_pro)
			dialog.show()
		}

		/**
		 * The same generic message is shown whatever the error.
		 */
		fun showError(activity: MainActivity, error: PurchasesError) {
			val dialog = MaterialDialog(activity)
				.message(R.string.billing_some_error)
			dialog.show()
		}


		fun requestInAppReview(activity: MainActivity) {
			activity.analytics.trackEvent("in_app_review_try")

			// Uses the application context when there is one, falling back to the activity;
			// ReviewRequestListener handles the flow once the request finishes.
			val reviewManager = ReviewManagerFactory.create(activity.applicationContext ?: activity)
			val reviewFlow = reviewManager.requestReviewFlow()
			reviewFlow.addOnCompleteListener(ReviewRequestListener(activity, reviewManager))
		}

		fun createIntent(context: Context): Intent {
			val intent = Intent(context, MainActivity::class.java)
			// NEW_TASK with CLEAR_TASK leaves the new MainActivity as the only activity in its
			// task, so back from it leaves the app.
			intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
			return intent
		}

	}
}
