package com.caltania.library.core.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.caltania.library.entity.TableEntity

/**
 * Only the current page is resumed, so BaseFragment.isFragmentResume() tells the visible page even
 * when every page is kept alive.
 */
class TableFragmentStatePagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val listData = ArrayList<TableEntity>()

    fun setListData(list: List<TableEntity>) {
        listData.clear()
        listData.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = listData[position].fragment

    override fun getCount(): Int = listData.size

    override fun getPageTitle(position: Int): CharSequence = listData[position].title
}
