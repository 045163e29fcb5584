/*
 * Screen that lists templates in a vertical RecyclerView and wires three buttons to the view
 * model's delete, clear and reset actions. Each action first fires a loading event, which the
 * activity forwards to the adapter's showLoading, and later emits a new list, which it forwards to
 * submitData. Item taps come back through the adapter's listener interface and show the tapped
 * title as a toast.
 */
package co.obdedex.pinto.template

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import co.obdedex.core.base.BaseActivity
import co.obdedex.pinto.R
import co.obdedex.pinto.databinding.ActivityTemplateBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class TemplateActivity :BaseActivity<ActivityTemplateBinding>(), TemplateAdapter.TemplateListener {
    override var layoutResource: Int = R.layout.activity_template
    val mViewModel : TemplateViewModel by viewModel()
    private var mAdapter: TemplateAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        setAdapter()
    }

    override fun initInstance() {
        super.initInstance()
    }

    private fun initView() {
        binding.btnDelete.setOnClickListener {
            mViewModel.delete()
        }
        binding.btnClear.setOnClickListener {
            mViewModel.clear()
        }
        binding.btnReset.setOnClickListener {
            mViewModel.reset()
        }
    }

    private fun setAdapter() {
        mAdapter = TemplateAdapter(this)
        binding.rvTemplate.adapter = mAdapter
        binding.rvTemplate.layoutManager = LinearLayoutManager(binding.rvTemplate.context)
    }

    override fun subscribeLiveData() {
        super.subscribeLiveData()
        mViewModel.templates.observe(this) {
            // The safe call means any emission arriving while mAdapter is still null is skipped
            // rather than queued.
            mAdapter?.submitData(it)
        }
        mViewModel.showLoadingEvent.observe(this) {
            mAdapter?.showLoading()
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
    }

    override fun onClickedItem(item: UiTemplate?) {
        // A null item gives a null title to the toast.
        Toast.makeText(this, item?.title, Toast.LENGTH_SHORT).show()
    }

    override fun onClickLoginButton() {
        Toast.makeText(this, "click login", Toast.LENGTH_SHORT).show()
    }
}
