/*
 * Shows ten placeholder topic rows, each with a follow toggle, in the shared fav-list layout and
 * with the same row layout as the section list. initData builds the adapter on favList and passes
 * it to a config function object. The config gives the adapter a supplier of the integers 1 to 10
 * and a binder as its convert block. The binder makes each row's tvFav view switch between its
 * followed and unfollowed label on click. All three helpers are stateless singletons kept in
 * companion objects.
 */
package com.zenderix.community.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.view.BaseFragment
import com.zenderix.base.view.KQuickAdapter
import com.zenderix.base.view.createAdapter
import com.zenderix.community.R
import com.zenderix.community.databinding.CoFragmentFavListBinding
import com.orhanobut.logger.Logger

class FavTopicFragment : BaseFragment<CoFragmentFavListBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): CoFragmentFavListBinding {
        // With attachToRoot false the root comes back unattached, and the fragment framework
        // places it in the container.
        return CoFragmentFavListBinding.inflate(inflater, parent, false)
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        Logger.d("lazyLoad==MatchGameLeagueFragment")
    }

    override fun onResume() {
        super.onResume()
        Logger.d("onResume==MatchGameLeagueFragment")
    }

    override fun initData() {
        // The block runs with the adapter as this and forwards it to the config.
        binding.favList.createAdapter(R.layout.co_item_fav_section) {
            FavTopicAdapterConfig.config(this)
        }
    }

    companion object {
    }

    private class FavTopicAdapterConfig : (KQuickAdapter<Any, BaseViewHolder>) -> Unit {

        override fun invoke(adapter: KQuickAdapter<Any, BaseViewHolder>) {
            adapter.replaceDataFrom(FavTopicItemsSupplier.instance)
            adapter.setConvertBlock(FavTopicFollowBinder.instance)
        }

        companion object {
            val config = FavTopicAdapterConfig()
        }

        class FavTopicItemsSupplier : () -> MutableList<Any> {

            override fun invoke(): MutableList<Any> {
                // A new list of 1 through 10 on every call. The numbers only decide that there are
                // ten rows, since the binder ignores the item.
                return (1..10).toMutableList()
            }

            companion object {
                val instance = FavTopicItemsSupplier()
            }
        }

        class FavTopicFollowBinder : (BaseViewHolder, Any) -> Unit {

            /**
             * The listener is replaced on each bind. Follow state is held by the view's isSelected
             * flag alone.
             */
            override fun invoke(holder: BaseViewHolder, item: Any) {
                val followView = holder.getView<TextView>(R.id.tvFav)
                followView.setOnClickListener {
                    onFollowClick(followView, it)
                }
            }

            companion object {

                /**
                 * The caller passes tvFav as both arguments, so the selected flag and the text
                 * stay paired. An unselected view becomes selected with the followed label, and a
                 * selected one goes back.
                 */
                fun onFollowClick(
                    textView: TextView,
                    view: View
                ) {
                    if (!view.isSelected) {
                        view.isSelected = true
                        textView.text = "已关注"
                    } else {
                        view.isSelected = false
                        textView.text = "关注"
                    }
                }

                val instance = FavTopicFollowBinder()
            }
        }

    }
}
