/*
 * Hosts the user's collections as two tabs, goods and articles, in a ViewPager2 whose tabs sit in
 * the title bar. tabTitles and fragments are matched by index, so position 0 gives the goods tab
 * and fragment, and position 1 gives the articles tab and fragment. Changing the order or count of
 * one list means changing the other to match.
 */
package com.belrero.hncarLife.business.main.mine.collect

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.business.main.mine.collect.article.CollectArticleFragment
import com.belrero.hncarLife.business.main.mine.collect.goods.CollectGoodsFragment
import com.belrero.hncarLife.databinding.ActivityMyCollectBinding

class MyCollectActivity : BaseActivity<ActivityMyCollectBinding>() {

    companion object {
        fun start(context: Context) {
            context.run {
                startActivity(Intent(this, MyCollectActivity::class.java))
            }
        }
    }


    override fun getBinding(): ActivityMyCollectBinding {
       return   ActivityMyCollectBinding.inflate(layoutInflater)
    }

    val tabTitles = listOf("商品","文章")
    /**
     * The fragment instances are created once per activity, and the adapter returns these same
     * objects for each position.
     */
    private val fragments = arrayListOf<Fragment>(
        CollectGoodsFragment.newInstance(),
        CollectArticleFragment.newInstance())

    override fun initView() {

        mBinding.vpContent.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

        }

        // With only two pages, a limit of 1 keeps both fragments alive while the user swipes
        // between them.
        mBinding.vpContent.offscreenPageLimit = 1

        // attach must run after the adapter is set, because TabLayoutMediator reads the adapter's
        // item count and fails if there is none.
        TabLayoutMediator(mBinding.title.tbTop, mBinding.vpContent){ tab, position ->
            tab.text = tabTitles[position]
        }.attach()

    }

    override fun initTitle() {
        mBinding.title.run {
            title.text = "我的收藏"
            back.setOnClickListener {
                finish()
            }
        }
    }
}
