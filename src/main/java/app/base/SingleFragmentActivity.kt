/*
 * Hosts one fragment from createFragment in the window's content view, and keeps the activity
 * registered with the shared ConnectivityMonitor only between onResume and onPause.
 */
package app.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import network.ConnectivityMonitor

abstract class SingleFragmentActivity : AppCompatActivity() , ConnectivityMonitor.Listener{

    private val fragmentHashMap = mutableMapOf<String, BaseFragment<*,*>>()
    private var fragment: BaseFragment<*,*>? = null
    /**
     * Created on first access, which is the first onResume, from getInstance with this activity.
     */
    val monitor: ConnectivityMonitor by lazy {
        ConnectivityMonitor.getInstance(this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it and the fragment field stays null. A null from createFragment adds nothing.
        if (savedInstanceState == null) {
            fragment = createFragment()
            fragment?.let {
                supportFragmentManager
                    .beginTransaction()
                    .add(android.R.id.content, it)
                    .commit()
            }
        }
    }
    abstract fun createFragment(): BaseFragment<*, *>?

    final override fun onStateChanged(state: ConnectivityMonitor.State) {

    }

    final override fun onBackPressed() {
        fragment?.isResumed
        super.onBackPressed()
    }


    final override fun onResume() {
        super.onResume()
        monitor.register(this)
    }

    final override fun onPause() {
        super.onPause()
        monitor.unregister(this)
    }
}
