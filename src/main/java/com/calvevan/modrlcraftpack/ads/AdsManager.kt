/*
 * Chooses and shows ads for the app: AdMob is tried first for banner, native, interstitial and
 * rewarded ads, and when an AdMob load fails or nothing is loaded, the backup network named in the
 * ConfigStore ad rule takes over. assignAdModels must run first, because it picks the AdMob model
 * whose unit ids every load here reads, starts app-open ads, loads the first interstitial and
 * gives four backup helpers their own models. Interstitials are loaded ahead into a shared field
 * and shown through the companion, gated by a click count. Rewarded ads load on demand behind a
 * progress dialog until a result reaches the caller.
 */
package com.calvevan.modrlcraftpack.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.mediation.ads.MaxRewardedAd
import com.calvevan.modrlcraftpack.App
import com.calvevan.modrlcraftpack.databinding.ActivityMainBinding
import com.calvevan.modrlcraftpack.databinding.NativeAdBinding
import com.calvevan.modrlcraftpack.modelbujang.AdModel
import com.calvevan.modrlcraftpack.modelbujang.AdType
import com.calvevan.modrlcraftpack.utilbujang.ConfigStore
import com.calvevan.modrlcraftpack.viewbujang.ProgressDialogFragment
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.ironsource.mediationsdk.IronSource
import kotlin.jvm.internal.Ref

class AdsManager(
    application: Application,
    private val context: Context,
    @JvmField val appPreference: ConfigStore,
    @JvmField val fanAds: InterstitialAdManager,
    @JvmField val unityAds: BannerAdLoader,
    @JvmField val applovinMaxAds: AppLovinInterstitial,
    @JvmField val ironSourceAds: InterstitialAdLoader,
    @JvmField val startAppAds: NativeAdManager,

    ) {
    /**
     * Public and mutable; nothing in this class assigns it.
     */
    @JvmField var nativeAd: NativeAd? = null
    /**
     * Holds the last AdMob interstitial that loadInterstitial received; it is null before the
     * first load finishes or after a failed one, which sends showInterstitial to the backup
     * network.
     */
    @JvmField var interstitialAd: InterstitialAd? = null
    /**
     * The AdMob entry picked by assignAdModels; until then every AdMob load here gets a null unit
     * id.
     */
    private var adModel: AdModel?=null
    companion object{
        val EMPTY:AdsManager? = null
        /**
         * Width fills the parent and height wraps the content.
         */
        @JvmField val defaultLayoutParams =LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )

        /**
         * Shows an interstitial only on every interval-th click or when force is set. With no
         * configured interval (10): click count 0 or 20 shows one, 21 calls callback(false) at
         * once with no dialog.
         */
        fun showInterstitial(adsManager: AdsManager,activity: Activity,fragmentManager:FragmentManager,force:Boolean=false,callback:(Boolean)->Unit){

            val clickCount= adsManager.appPreference.getClickCount()
            val interval= adsManager.appPreference.adRule?.interval?:10
            if (clickCount%(interval)==0 || force){
                val dialog = ProgressDialogFragment()
                // The dialog is up before either path; every branch below either passes it to a
                // backup helper or dismisses it itself.
                dialog.show(fragmentManager, "")

                // Attached before show() so the ad's full-screen events reach
                // InterstitialShowCallback; with no loaded ad the safe call does nothing.
                adsManager.interstitialAd?.fullScreenContentCallback = InterstitialShowCallback(adsManager,dialog,callback,activity)

                adsManager.interstitialAd?.let {
                    it.show(activity)
                }?:kotlin.run {
                    Log.d("interestial", "The interstitial ad wasn't ready yet.")
                    // No AdMob ad is loaded, so the configured backup network shows one; an
                    // unknown backup closes the dialog and reports false.
                    when(adsManager.appPreference.adRule?.interstitialBackup){
                        AdType.Fan.name->{
                            adsManager.fanAds.loadAndShow( dialog,callback)
                        }
                        AdType.Unity.name->{
                            adsManager.unityAds.showInterstitial(activity, dialog,callback)
                        }
                        AdType.ApplovinMax.name->{
                            adsManager.applovinMaxAds.showInterstitial(activity,dialog,callback)
                        }
                        AdType.IronSource.name->{
                            adsManager.ironSourceAds.showInterstitial(activity,dialog,callback)
                        }
                        AdType.StartApp.name->{
                            adsManager.startAppAds.showInterstitial(dialog,callback)
                        }
                        else -> {dialog.dismiss(); callback(false)}
                    }
                }
            }else{
                callback(false)
            }
        }
    }

    /**
     * The Application must be App, or this cast throws during construction.
     */
    val appOpenAds: AppOpenAds = AppOpenAds(application as App)

    /** The companion's interstitial flow for this manager. */
    fun showInterstitial(activity: Activity, fragmentManager: FragmentManager, force: Boolean = false, callback: (Boolean) -> Unit) =
        AdsManager.showInterstitial(this, activity, fragmentManager, force, callback)

    /**
     * Loads the AdMob banner into the container; BannerAdListener places it, or on failure the
     * backup network's banner.
     */
    fun loadBanner(activity: Activity, container: FrameLayout) {
        val adView = AdView(activity)
        adView.setAdSize(AdSize.BANNER)
        // Reads the AdMob banner id, so this should run after assignAdModels.
        adView.setAdUnitId(adModel?.banner)
        adView.setAdListener(BannerAdListener(adView, this, container, activity))
        adView.loadAd(AdRequest.Builder().build())
    }

    /**
     * Loads an AdMob native ad that NativeAdLoader fills into the frame; on failure
     * NativeAdFallbackListener places the backup network's native ad.
     */
    fun loadNativeAd(activity: Activity, frame: FrameLayout, nativeBinding: NativeAdBinding?, mainBinding: ActivityMainBinding?) {
        val adLoader = AdLoader.Builder(activity, adModel?.nativeAd)
            .forNativeAd(NativeAdLoader(this, frame, nativeBinding, mainBinding))
            .withAdListener(NativeAdFallbackListener(this, frame, activity))
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }


    /**
     * Each call starts a new load that replaces the interstitialAd field when it finishes.
     */
    fun loadInterstitial() {
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(context,adModel?.interstitial, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("interestial", "failed")
                // Clearing it makes the next showInterstitial go to the backup network instead of
                // an old ad.
                this@AdsManager.interstitialAd = null
            }
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d("interestial", "Ad was loaded")
                this@AdsManager.interstitialAd = interstitialAd
            }
        })

    }


    /**
     * The AdMob part runs only while adModel is null; if the list has no AdMob entry, adModel
     * stays null and a later call runs this block again.
     */
    fun assignAdModels(adModels:List<AdModel>){
        if (adModel==null){
            adModel=adModels.firstOrNull { it.name== AdType.AdMob.name }
            val appOpenIds= adModel?.appOpen
            appOpenAds.run {
                (context as App).registerActivityLifecycleCallbacks(appOpenAds)
                ProcessLifecycleOwner.get().lifecycle.addObserver(appOpenAds)
                // Without an app-open id in the AdMob model, this fixed unit id is used.
                adUnitId = appOpenIds ?:"ca-app-pub-3940256099942544/3419835294"
            }
            Log.d("AppOpenAd", appOpenAds.adUnitId)
            // The first interstitial; each dismissal loads the next one.
            loadInterstitial()

        }
        // These four run on every call, so a list without an entry for a network sets that
        // helper's model to null.
        fanAds.adModel= adModels.firstOrNull{ it.name== AdType.Fan.name}
        unityAds.adModel= adModels.firstOrNull{ it.name== AdType.Unity.name}
        applovinMaxAds.adModel= adModels.firstOrNull{ it.name== AdType.ApplovinMax.name }
        ironSourceAds.adModel= adModels.firstOrNull{ it.name== AdType.IronSource.name}
    }

    /**
     * The callback gets (rewardEarned, failed): (true, false) after a watched-and-closed ad,
     * (false, false) if closed before the reward, and (false, true) when nothing could be shown.
     */
    fun showRewarded(activity:Activity, fragmentManager: FragmentManager,callback: (Boolean,Boolean) -> Unit){
        // The Ref lets the load callback and RewardedShowAction share the same ad slot.
        val rewardedAdRef = Ref.ObjectRef<RewardedAd?>()
        val loadingDialog = ProgressDialogFragment()
        loadingDialog.show(fragmentManager, "")

        // show() dismisses the loading dialog, then plays the ad in the Ref or, when the Ref is
        // empty, reports (false, true).
        class RewardedShowAction(
            private val loadingDialog: ProgressDialogFragment,
            private val rewardedAdRef: Ref.ObjectRef<RewardedAd?>,
            private val callback: (Boolean, Boolean) -> Unit,
            private val activity: Activity
        ){
            fun show() {
                // Captured by both listeners: the reward listener sets it to true, and the
                // dismissal callback reads it, so the reward must arrive before dismissal to
                // count.
                var value=false
                loadingDialog.dismiss()
                rewardedAdRef.element?.let {
                    it.fullScreenContentCallback=object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            Log.d("--rewarded ad", "Ad was dismissed.")
                            // Dropping the reference keeps the ad that was played from being shown
                            // again through this Ref.
                            rewardedAdRef.element = null
                            callback(value,false)
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            Log.d("--rewarded ad", "Ad failed to show.")
                            rewardedAdRef.element = null
                            callback(false,true)
                        }

                        override fun onAdShowedFullScreenContent() {
                            Log.d("--rewarded ad", "Ad showed fullscreen content.")
                        }
                    }
                    it.show(activity, object : OnUserEarnedRewardListener {
                        override fun onUserEarnedReward(rewardItem: RewardItem) {
                            Log.d("--rewarded ad", "User earned the reward.")
                            value=true
                        }
                    })
                } ?: run {
                    callback(false,true)
                }
            }
        }
        val loadRewarded=RewardedShowAction(loadingDialog, rewardedAdRef,callback, activity)

        var adRequest = AdRequest.Builder().build()

        RewardedAd.load(
            context,
            adModel?.rewarded,
            adRequest,
            object : RewardedAdLoadCallback() {

                override fun onAdLoaded(p0: RewardedAd) {
                    Log.d("--rewarded ad", "loaded")
                    // Stored before show(), which reads the ad from the Ref.
                    rewardedAdRef.element = p0
                    loadRewarded.show()
                }

                override fun onAdFailedToLoad(p0: LoadAdError) {
                    // Each backup gets the loading dialog and callback through its own listener;
                    // an unknown backup calls show() with an empty Ref, closing the dialog and
                    // reporting (false, true).
                    when(appPreference.adRule?.rewardBackup){
                        AdType.Unity.name->{
                            // With no Unity rewarded id, ad is null: nothing loads and the flow
                            // ends as not shown.
                            val ad= unityAds.adModel?.rewarded?.let { rewarded->  com.unity3d.mediation.RewardedAd(activity,rewarded)}
                            val listener=UnityRewardListener(loadingDialog, callback,ad)
                            ad?.load(listener) ?: loadRewarded.show()
                        }
                        AdType.ApplovinMax.name->{
                            // The Ref gives RewardedAdListener the same MaxRewardedAd instance
                            // that is loaded below.
                            val maxRewardedAdRef = Ref.ObjectRef<MaxRewardedAd>()
                            val maxRewardedAd = MaxRewardedAd.getInstance(applovinMaxAds.adModel?.rewarded, activity)
                            maxRewardedAdRef.element = maxRewardedAd
                            maxRewardedAd.setListener(RewardedAdListener(loadingDialog, maxRewardedAdRef, callback))
                            maxRewardedAdRef.element.loadAd()
                            Log.d("Applovinmax", "Reward ad is loading.")
                        }

                        AdType.IronSource.name->{
                            // IronSource is initialized with the IronSource model's rewarded
                            // value, and showRewardedVideo is then called straight away with the
                            // "DefaultRewardedVideo" placement, without a separate load step here.
                            IronSource.init(activity,ironSourceAds.adModel?.rewarded, IronSource.AD_UNIT.REWARDED_VIDEO)
                            IronSource.setRewardedVideoListener(IronSourceRewardListener(loadingDialog,callback))
                            IronSource.showRewardedVideo("DefaultRewardedVideo")
                        }

                        AdType.StartApp.name->{
                            // Built from the StartApp helper's context; the listener gets the ad
                            // so it can act on it once loading ends.
                            val startAppAd= com.startapp.sdk.adsbase.StartAppAd(startAppAds.context)
                            // Load an ad
                            startAppAd.loadAd(com.startapp.sdk.adsbase.StartAppAd.AdMode.REWARDED_VIDEO,
                                StartAppRewardListener(loadingDialog,callback,startAppAd)
                            )
                        }

                        else -> loadRewarded.show()
                    }
                }
            })
    }

}
