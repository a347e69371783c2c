/*
 * Hosts the benefits fragment under a toolbar and offers flexible Play in-app updates. onCreate
 * sets the content view, publishes the toolbar title view through the companion and places
 * BenefitsFragment. It then starts the update check and registers the install listener, which
 * onDestroy removes again. When a download completes, the listener shows a restart snackbar, and
 * back presses open an exit dialog.
 */
package com.lornetro.qurantherapy

import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.lornetro.qurantherapy.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {
    private var alert: AlertDialog? = null
    private val binding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }
    private var appUpdateManager: AppUpdateManager? = null

    private val MY_REQUEST_CODE = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Kept in the companion so setToolbarTitle can change the title without a reference to
        // this activity; the update snackbar also anchors on this view.
        toolbarTitle = binding.toolbarMain.toolbarTitle

        supportFragmentManager.beginTransaction().apply {
            replace(R.id.benefits_fragment, BenefitsFragment())
            addToBackStack(null)
            commit()
        }

        initInAppUpdate()
    }

    override fun onDestroy() {
        // Unregistered before super so the manager stops calling back into an activity that is
        // being destroyed.
        appUpdateManager?.unregisterListener(listener)
        super.onDestroy()
    }

    companion object {
        var toolbarTitle: TextView? = null

        fun setToolbarTitle(text: String) {
            toolbarTitle?.text = text
        }
    }

    private fun initInAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        checkUpdate()
        // Registered after the check is started; it receives install state changes from the flow
        // that checkUpdate launches.
        appUpdateManager?.registerListener(listener)
    }

    private fun checkUpdate() {
        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
        Log.d("TAG", "Checking for updates")
        appUpdateInfoTask?.addOnSuccessListener {
            // Both conditions must hold: an update exists and the flexible type is allowed.
            // Otherwise only a log line is written.
            if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && it.isUpdateTypeAllowed(
                    AppUpdateType.FLEXIBLE
                )
            ) {
                Log.d("TAG", "Update available")
                appUpdateManager?.startUpdateFlowForResult(
                    it,
                    AppUpdateType.FLEXIBLE,
                    this,
                    MY_REQUEST_CODE
                )
            } else {
                Log.d("TAG", "No Update available")
            }
        }
    }

    private val listener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            Log.d("TAG", "An update has been downloaded")
            snackBarForCompletedUpdate()
        }
    }


    private fun snackBarForCompletedUpdate() {
        // Shown only while toolbarTitle is set; the snackbar stays until dismissed, and RESTART
        // calls completeUpdate to install the downloaded update.
        toolbarTitle?.let {
            Snackbar.make(
                it,
                "An update has just been downloaded.",
                Snackbar.LENGTH_INDEFINITE
            ).apply {
                setAction("RESTART") { appUpdateManager?.completeUpdate() }
                setActionTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.colorPrimary,
                        theme
                    )
                )
                show()
            }
        }
    }

    private fun exitDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Do you want to exit app")
        builder.setMessage("")
        // finishAffinity closes this activity and any activities below it in the task that share
        // its affinity.
        builder.setPositiveButton("Exit") { _, _ ->
            finishAffinity()
        }
        builder.setNegativeButton("Cancel") { _, _ ->
            alert?.dismiss()
        }
        builder.setOnDismissListener { }
        alert = builder.create()
        alert?.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back presses always open the dialog instead of popping the fragment back stack or
        // finishing directly.
        exitDialog()
    }
}
