/*
 * Keeps the in-memory lists of visible and shielded channels and mirrors them into the channel
 * table through getChannelDao. getChannel loads the server list and splits it using the stored
 * rows: unknown channels stay visible, rows marked isShield go to the shielded list, and the rest
 * take their stored position. The add, remove and set methods change a list and then rewrite its
 * rows, so after those calls the stored visible order matches the list indexes. The companion
 * creates one shared instance on demand, and reset drops it.
 */
package com.briravia.lkr.model

import com.zenderix.base.bo.lkr.ChannelInfoBo
import com.zenderix.base.db.getChannelDao
import com.zenderix.base.db.bo.ChannelDbBo
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.net.rx.NetSubscriber
import com.zenderix.base.net.rx.RxUtil
import com.zenderix.base.utils.showCenterToast
import io.reactivex.disposables.CompositeDisposable

class ChannelManager private constructor() {

    /**
     * Visible channels in display order; getChannels returns this same list, so a caller's changes
     * to it alter the manager's state.
     */
    private val channels = arrayListOf<ChannelInfoBo>()
    private val shieldedChannels = arrayListOf<ChannelInfoBo>()
    private var sortCounter = 99
    private var disposables: CompositeDisposable? = CompositeDisposable()


    fun addChannel(channel: ChannelInfoBo) {
        // sortCounter is not advanced here; saveChannelOrder stores the list index as the
        // position, so the new channel is saved as the last one.
        channel.sort = sortCounter
        channels.add(channel)
        saveChannelOrder()
    }

    fun addShieldedChannel(channel: ChannelInfoBo) {
        shieldedChannels.add(channel)
        saveShieldedChannels()
    }


    fun getChannel(callback: ((Boolean) -> Unit)?) {
        disposables?.add(
            ChannelNet.getApi().getChannels(RequestBodyBuilder.newBuilder().build()).compose(
                RxUtil.ioMainTransformer()
            )
                .compose(RxUtil.netResultTransformer())
                .subscribeWith(object : NetSubscriber<ArrayList<ChannelInfoBo>>() {
                    override fun onNext(data: ArrayList<ChannelInfoBo>?) {
                        channels.clear()
                        shieldedChannels.clear()
                        data?.let {
                            // Channels without a stored position are numbered from 99 on, after the saved ones
                            this@ChannelManager.sortCounter = 99
                            it.forEach { channel ->
                                val entity = getChannelDao().getChannel(channel.id)
                                if (entity == null) {
                                    channel.sort = this@ChannelManager.sortCounter++
                                    channels.add(channel)
                                } else {
                                    // Shielded channels get no sort value, since only the visible
                                    // list is ordered.
                                    if (entity.isShield) {
                                        shieldedChannels.add(channel)
                                    } else {
                                        channel.sort = entity.position
                                        channels.add(channel)
                                    }
                                }
                            }
                            // Example: stored positions 1 and 0 plus two unknown channels give
                            // sorts 1, 0, 99 and 100; sorting and updateSortOrder then renumber
                            // them 0 to 3 in the order 0, 1, 99, 100.
                            if (channels.size > 1) {
                                channels.sortBy { c -> c.sort }
                            }
                            // The renumbering is in memory only, and no row is rewritten here.
                            updateSortOrder()
                        }
                        callback?.invoke(true)

                    }

                    // A failed request empties both lists, so callers see no channels rather than
                    // stale ones.
                    override fun onHttpError(httpError: HttpError?) {
                        channels.clear()
                        shieldedChannels.clear()
                        showCenterToast(httpError?.message)
                        callback?.invoke(false)
                    }
                }))
    }


    fun getChannels() = channels

    fun getShieldedChannels() = shieldedChannels

    fun reset() {
        // Once disposables is null, getChannel on this object makes no request, because the safe
        // call skips evaluating its argument; sInstance is cleared, so getInstance then builds a
        // fresh manager.
        disposables?.run {
            if (!isDisposed) {
                dispose()
                clear()
            }
            disposables = null
        }

        channels.clear()
        shieldedChannels.clear()
        sInstance = null
    }


    fun removeChannel(channelId: Int) {
        // Matches are gathered first and removed afterwards, because removing while forEach walks
        // the list would throw ConcurrentModificationException. Every entry with the id goes, and
        // that channel's own row is left unchanged.
        val channelsToRemove = arrayListOf<ChannelInfoBo>()
        channels.forEach {
            if (it.id == channelId) {
                channelsToRemove.add(it)
            }
        }
        channels.removeAll(channelsToRemove)
        saveChannelOrder()
    }


    fun removeShieldedChannel(channelId: Int) {
        val channelsToRemove = arrayListOf<ChannelInfoBo>()
        shieldedChannels.forEach {
            if (it.id == channelId) {
                channelsToRemove.add(it)
            }
        }
        shieldedChannels.removeAll(channelsToRemove)
        saveShieldedChannels()
    }


    fun updateSortOrder() {
        channels.forEachIndexed { index, channel -> channel.sort = index }
    }


    @Synchronized
    fun saveChannelOrder() {
        channels.forEachIndexed { index, channel ->
            if (getChannelDao().getChannel(channel.id) != null) {
                // Rows that already exist are updated with the current index, and missing ones are
                // inserted as unshielded at that index.
                getChannelDao().updateChannelVisibility(channel.id, index, false)
            } else {
                getChannelDao().insert(ChannelDbBo().apply {
                    channelId = channel.id
                    position = index
                    isShield = false
                })
            }
        }
    }


    @Synchronized
    fun saveShieldedChannels() {
        shieldedChannels.forEach { channel ->
            if (getChannelDao().getChannel(channel.id) != null) {
                getChannelDao().updateChannelSelected(channel.id, true)
            } else {
                getChannelDao().insert(ChannelDbBo().apply {
                    channelId = channel.id
                    // New shielded rows get position -1, which is outside the 0-based visible
                    // range.
                    position = -1
                    isShield = true
                })
            }
        }
    }


    fun setChannels(newChannels: ArrayList<ChannelInfoBo>) {
        // A copy is taken so that later changes to the caller's list do not reach this manager.
        val ordered = ArrayList(newChannels)
        channels.clear()
        channels.addAll(ordered)
        saveChannelOrder()
    }


    companion object {
        /**
         * Java sees this getter as instanceOrNull(). It creates the manager on first read, which
         * is what getInstance's !! relies on.
         */
        @get:JvmName("instanceOrNull")
        val instance: ChannelManager?
            get() {
                if (sInstance == null) {
                    sInstance = ChannelManager()
                }
                return sInstance
            }

        fun getInstance(): ChannelManager {
            return instance!!
        }

        private var sInstance: ChannelManager? = null
    }
}
