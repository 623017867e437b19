/*
 * Runs one of several small UI actions, chosen by an integer selector, using four untyped slots whose
 * meaning depends on that selector. Each call to invoke casts the slots to the types its branch
 * needs, so a wrong argument type fails only then, with ClassCastException, and never at
 * construction. The branches dispatch an intent by trampoline name, hand trash, named-action or
 * selection tasks to G_2.w, open a file-viewer flow, launch the document scanner after device
 * checks, or refresh an F_2 holder. The scanner branch builds a task that either carries a failure
 * or holds an IntentSender, then attaches a result callback and a snackbar error handler to it.
 */
package app.ui

import A3.O3_2
import A3.v3_2
import D1.d_2
import H4.D_2
import H4.G_2
import M.l2_2
import O.b0_2
import R0.o_2
import R0.q_2
import android.app.Activity
import android.app.ActivityManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import androidx.navigation.NavHostController
import app.actions.CallbackAdapter
import app.actions.NamedActionTask
import app.actions.ProcessSelectionTask
import app.actions.SnackbarErrorHandler
import app.actions.TrashItemTask
import app.cleanup.authenticateVault
import app.files.dao.VaultItem
import app.ui.ResultLauncherAction
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity
import d.h_2
import java.util.Arrays
import t.E_2
import t.F_2
import t.Y_2
import t.i_2
import y3.J5
import y3.b5_2
import y3.c5
import y3.p0_2

/**
 * Several small actions sharing one class; [selector] selects which one runs when invoked.
 */
class ScanLaunchAction : () -> Unit {

    /**
     * Selects the branch in invoke: 0 through 6 have their own branches, and any other value falls
     * to the F_2 update.
     */
    val selector: Int
    /**
     * The meaning of this slot and the three below depends on selector; invoke casts each one only
     * inside the branch that uses it.
     */
    val firstCapture: Any?
    val secondCapture: Any?
    val thirdCapture: Any?
    val fourthCapture: Any?

    constructor(scope: D_2?, name: String?, nav: NavHostController?, snackbar: l2_2?) {
        // This constructor always builds selector 2, the named-action variant, and keeps the name in
        // firstCapture.
        selector = 2
        secondCapture = scope
        firstCapture = name
        thirdCapture = nav
        fourthCapture = snackbar
    }

    /**
     * General constructor; nothing is checked here, so a selector that does not match the slot types
     * only fails when invoke runs.
     */
    constructor(firstCapture: Any?, secondCapture: Any?, thirdCapture: Any?, fourthCapture: Any?, selector: Int) {
        this.selector = selector
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
        this.fourthCapture = fourthCapture
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (selector) {
            6 -> {
                (firstCapture as q_2).h(
                    secondCapture as () -> Unit,
                    thirdCapture as o_2,
                    fourthCapture as O0.l_2
                )
            }

            // A name turns into trampoline type 1 to 5, which i_2.c maps to the ordinal that picks
            // the dispatch below.
            0 -> {
                // Resolves the trampoline type by its name, as the enum lookup would
                val name = firstCapture as String?
                if (name == null) {
                    // A null name fails before the lookup, so no intent is sent.
                    throw NullPointerException("Name is null")
                }
                // Any name outside the five listed throws IllegalArgumentException, naming the
                // enum in its message.
                val trampolineType = when (name) {
                    "ACTIVITY" -> 1
                    "BROADCAST" -> 2
                    "SERVICE" -> 3
                    "FOREGROUND_SERVICE" -> 4
                    "CALLBACK" -> 5
                    else -> throw IllegalArgumentException(
                        "No enum constant androidx.glance.appwidget.action.ActionTrampolineType.".plus(name)
                    )
                }
                val ordinal = i_2.c(trampolineType)
                val intent = thirdCapture as Intent
                val activity = secondCapture as Activity

                // Only ordinal 0 passes the options bundle. Ordinals 1 and 4 share the broadcast
                // path, and an ordinal outside 0 to 4 does nothing.
                if (ordinal == 0) {
                    activity.startActivity(intent, fourthCapture as Bundle?)
                } else if (ordinal == 1 || ordinal == 4) {
                    activity.sendBroadcast(intent)
                } else if (ordinal == 2) {
                    activity.startService(intent)
                } else if (ordinal == 3) {
                    d_2.a.a(activity, intent)
                }
            }

            // Wraps the trash item, l2_2 and boolean state in a TrashItemTask and passes it to
            // G_2.w with the D_2 from firstCapture, two nulls and 3, the same pattern as selectors 2 and 1.
            4 -> {
                G_2.w(
                    firstCapture as D_2,
                    null,
                    null,
                    TrashItemTask(
                        secondCapture as VaultItem,
                        thirdCapture as l2_2,
                        fourthCapture as b0_2<Boolean>,
                        null,
                    )
                    , 3,
                )
            }

            // Forwards the context, M4.e_2, l2_2 and boolean state to authenticateVault
            // without changing them.
            3 -> {
                authenticateVault(
                    firstCapture as Context,
                    secondCapture as M4.e_2,
                    thirdCapture as l2_2,
                    fourthCapture as b0_2<Boolean>,
                )
            }

            // Built by the four-argument constructor: secondCapture holds the D_2 and firstCapture
            // holds the name.
            2 -> {
                G_2.w(
                    secondCapture as D_2,
                    null,
                    null,
                    NamedActionTask(
                        firstCapture as String,
                        thirdCapture as NavHostController,
                        fourthCapture as l2_2,
                        null,
                    )
                    , 3,
                )
            }

            // The flag held in secondCapture is cleared before the task is queued.
            1 -> {
                (secondCapture as b0_2<Boolean>).value = false
                val selectionState = thirdCapture as b0_2<Set<Any?>>
                // The set is read now, so the task gets the selection as it is at this moment,
                // together with the state holder itself.
                val selection = selectionState.value
                G_2.w(
                    firstCapture as D_2, null, null, ProcessSelectionTask(
                        selection,
                        fourthCapture as l2_2,
                        selectionState,
                        null,
                    ), 3,
                )
            }

            // Builds the scanner options. The intent extras later read fields a to g from
            // launcher.j under the same letters, for example b = 30 becomes
            // int_extra_page_limit_max.
            5 -> {
                val builder = X3.a_2()
                builder.a = true
                builder.b = 30
                // Copying an empty array to length 1 gives a one-slot, zero-filled array, and slot
                // 0 is then set.
                val resultFormats = Arrays.copyOf(IntArray(0), 1)
                resultFormats[0] = 101
                builder.c = resultFormats
                builder.d = true
                builder.e = true
                builder.f = true
                builder.g = true
                val launcher = Y3.b_2(X3.b_2(builder))
                val context = firstCapture as Context
                val activity = context as Activity

                // Both clocks are read once before any check, so every launcher.b failure report
                // below gets the same start times.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val currentTimeMillis = System.currentTimeMillis()
                val applicationContext = activity.applicationContext

                val events = v3_2(8)
                val eventPayload = M2.p_2()
                eventPayload.l = launcher.l
                events.f = J5(eventPayload)

                launcher.m.a(
                    M2.G_2(events),
                    c5.ON_DEVICE_DOCUMENT_SCANNER_UI_CREATE
                )

                // getSystemService can return null; in that case the RAM check is skipped and the
                // version checks still run.
                val activityManager = applicationContext.getSystemService("activity") as ActivityManager?

                // A failed task when the device can't run the scanner, null when it can
                val unavailable: G3.l_2? = run {
                    if (activityManager != null) {
                        val memoryInfo = ActivityManager.MemoryInfo()
                        activityManager.getMemoryInfo(memoryInfo)
                        // Bytes are divided three times by 1024. For example, 2,147,483,648 bytes
                        // gives 2.0 and passes, while 1,610,612,736 bytes gives 1.5 and fails the
                        // 1.7 limit.
                        val totalRamGb = memoryInfo.totalMem / 1024.0f / 1024.0f / 1024.0f
                        val ramMessage = "total RAM (GB) = $totalRamGb"
                        if (Log.isLoggable("GmsDocumentScannerImpl", Log.DEBUG)) {
                            Log.d("GmsDocumentScannerImpl", ramMessage)
                        }
                        if (totalRamGb < 1.7f) {
                            launcher.b(b5_2.LOW_MEMORY, elapsedRealtime, currentTimeMillis)
                            return@run O3_2.b(
                                P3.a_2("Device RAM is below the minimal requirement for this feature: 1.7 GB", 18)
                            )
                        }
                    }

                    // The static flag lets T3.i_2.b run only while the flag is unset, which is
                    // once for as long as nothing clears it.
                    if (!Y3.b_2.o) {
                        T3.i_2.b(applicationContext, launcher.k)
                        Y3.b_2.o = true
                    }

                    val gmsVersion = g3.e_2.a(applicationContext)
                    val versionMessage = V0.f_2.g("gmsVersion=", gmsVersion)
                    if (Log.isLoggable("GmsDocumentScannerImpl", Log.DEBUG)) {
                        Log.d("GmsDocumentScannerImpl", versionMessage)
                    }

                    // Availability needs both a version of at least 233900000 and a resolvable
                    // scan activity. If either is missing, the code falls through to the
                    // version-too-old failure, even when only the activity lookup fails.
                    if (gmsVersion >= 233900000) {
                        val packageManager = applicationContext.packageManager
                        val available = Intent()
                            .setPackage("com.google.android.gms")
                            .setAction("com.google.android.gms.mlkit.ACTION_SCAN_DOCUMENT")
                            .resolveActivity(packageManager) != null
                        val availableMessage = "isDocScanActivityAvailable=$available"
                        if (Log.isLoggable("GmsDocumentScannerImpl", Log.DEBUG)) {
                            Log.d("GmsDocumentScannerImpl", availableMessage)
                        }
                        if (available) {
                            return@run null
                        }
                    }

                    launcher.b(b5_2.GOOGLE_PLAY_SERVICES_VERSION_TOO_OLD, elapsedRealtime, currentTimeMillis)
                    O3_2.b(
                        P3.a_2("Feature not available in the current version of the Google Play services", 14)
                    )
                }

                // The intent and PendingIntent are built only when no failure task came back from
                // the checks above.
                val task: G3.l_2 = unavailable ?: run {
                    val scannerCallbacks = Y3.a_2()
                    scannerCallbacks.attachInterface(
                        scannerCallbacks,
                        "com.google.mlkit.vision.docscan.ui.aidls.IDocumentScannerCallbacks"
                    )
                    // The callbacks binder is wrapped in a Bundle, and that Bundle is then added
                    // to the intent under the same key.
                    val bundle = Bundle()
                    bundle.putBinder("bundle_binder_extra_callbacks", scannerCallbacks)

                    var intent =
                        Intent(activity, GmsDocumentScanningDelegateActivity::class.java)
                            .putExtra("boolean_extra_request_uris_in_result_intent", true)
                            .putExtras(
                                Intent()
                                    .putParcelableArrayListExtra("uri_array_extra_initial_image_uris", null)
                                    .putExtra("int_extra_default_capture_mode", 1)
                                    .putExtra("boolean_extra_flash_mode_change_allowed", true)
                                    .putExtra("boolean_extra_gallery_import_allowed", launcher.j.a)
                                    .putExtra("int_extra_page_limit_max", launcher.j.b)
                                    .putExtra("boolean_extra_page_edit_listener_enabled", false)
                                    .putExtra("int_array_extra_result_formats", launcher.j.c)
                                    .putExtra("boolean_extra_enable_all_new_features_by_default", launcher.j.d)
                                    .putExtra("boolean_extra_filter_allowed", launcher.j.e)
                                    .putExtra("boolean_extra_shadow_removal_allowed", launcher.j.f)
                                    .putExtra("boolean_extra_stain_removal_allowed", launcher.j.g)
                            )
                            .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            .putExtra("bundle_binder_extra_callbacks", bundle)

                    // When the app itself runs under the Play services package, the intent is
                    // passed through the delegate activity's w and pointed at the scanning
                    // activity component directly.
                    if (applicationContext.packageName == "com.google.android.gms") {
                        intent = GmsDocumentScanningDelegateActivity.w(applicationContext, intent)
                            .setComponent(
                                ComponentName(
                                    "com.google.android.gms",
                                    "com.google.android.gms.mlkit.docscan.ui.DocumentScanningActivity"
                                )
                            )
                    }

                    // The static counter is read, then incremented, so each launch gets a new
                    // request code; PendingIntent treats differing request codes as distinct.
                    val requestCode = Y3.b_2.p++

                    if (intent.component == null) {
                        // An intent without a component is rejected before any PendingIntent is
                        // made. The explicit class set above normally fills it in.
                        throw IllegalArgumentException("Must set component on Intent.")
                    }
                    if (p0_2.a(0, 1)) {
                        // The two p0_2.a checks decide whether the immutable flag is allowed or
                        // required. Either mismatch throws IllegalArgumentException, and no task
                        // is produced.
                        if (p0_2.a(PendingIntent.FLAG_IMMUTABLE, PendingIntent.FLAG_IMMUTABLE)) {
                            throw IllegalArgumentException(
                                "Cannot set mutability flags if PendingIntent.FLAG_IMMUTABLE is set."
                            )
                        }
                    } else if (!p0_2.a(PendingIntent.FLAG_IMMUTABLE, PendingIntent.FLAG_IMMUTABLE)) {
                        throw IllegalArgumentException(
                            "Must set PendingIntent.FLAG_IMMUTABLE for SDK >= 23 if no parts of intent are mutable."
                        )
                    }

                    // Works on a copy, so the intent built above keeps its own fields.
                    val pendingIntentBase = Intent(intent)
                    // When this check fails, a missing package, action, categories, data or clip
                    // data is filled with a placeholder. Each one is filled only if it is still
                    // unset and its own p0_2.a check fails.
                    if (!p0_2.a(PendingIntent.FLAG_IMMUTABLE, PendingIntent.FLAG_IMMUTABLE)) {
                        if (pendingIntentBase.getPackage() == null) {
                            pendingIntentBase.setPackage(pendingIntentBase.component!!.packageName)
                        }
                        if (!p0_2.a(0, 3) && pendingIntentBase.action == null) {
                            pendingIntentBase.setAction("")
                        }
                        if (!p0_2.a(0, 9) && pendingIntentBase.categories == null) {
                            pendingIntentBase.addCategory("")
                        }
                        if (!p0_2.a(0, 5) && pendingIntentBase.data == null) {
                            pendingIntentBase.setDataAndType(Uri.EMPTY, "*/*")
                        }
                        if (!p0_2.a(0, 17) && pendingIntentBase.clipData == null) {
                            pendingIntentBase.clipData = p0_2.a
                        }
                    }

                    // The request is made with the immutable flag, and a null result is handled as
                    // a failure.
                    val pendingIntent = PendingIntent.getActivity(activity, requestCode, pendingIntentBase, PendingIntent.FLAG_IMMUTABLE)
                    if (pendingIntent == null) {
                        // Reports UNKNOWN_ERROR with the same start times and returns a failure
                        // task instead of throwing.
                        launcher.b(b5_2.UNKNOWN_ERROR, elapsedRealtime, currentTimeMillis)
                        O3_2.b(P3.a_2("Failed to create IntentSender", 13))
                    } else {
                        val intentSender = pendingIntent.intentSender
                        // A new G3.l_2 is given the IntentSender through h. This is the success
                        // result of the block.
                        G3.l_2().also { it.h(intentSender) }
                    }
                }

                val resultLauncher = secondCapture as h_2<*, *>
                // The success and failure results both reach the same two handlers: the result
                // launcher from secondCapture, and the snackbar handler built from thirdCapture and
                // fourthCapture.
                val taskCallback = CallbackAdapter(ResultLauncherAction(19, resultLauncher))
                task.b(G3.f_2.a, taskCallback)
                val snackbar = fourthCapture as l2_2
                task.a(SnackbarErrorHandler(thirdCapture as M4.e_2, snackbar))
            }

            else -> {
                (secondCapture as F_2).apply {
                    // Runs only when firstCapture or thirdCapture differs from the stored j or k, so invoking
                    // again with the same pair changes nothing.
                    if (firstCapture != j || thirdCapture != k) {
                        j = firstCapture
                        k = thirdCapture
                        // n is rebuilt from the new j and k together with l and the E_2 in fourthCapture,
                        // before the three flags are changed.
                        n = Y_2(fourthCapture as E_2<Any?>, l, j, k, null)
                        r.b.value = true
                        o = false
                        p = true
                    }
                }
            }
        }
    }

}
