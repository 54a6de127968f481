/*
 * Supplies the row a paging list shows while a page loads or after a load fails. Paging passes the
 * current LoadState to getStateViewType and onCreateViewHolder. Loading gets a progress row, and
 * Error gets a row showing the exception's localized message. Both methods throw on NotLoading,
 * which LoadStateAdapter by default never hands out as an item.
 */
package think.lava.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadState.Error
import androidx.paging.LoadState.Loading
import androidx.paging.LoadState.NotLoading
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import think.lava.databinding.ItemErrorBinding
import think.lava.databinding.ItemProgressBinding

class LavaLoaderStateAdapter : LoadStateAdapter<LavaLoaderStateAdapter.ItemViewHolder>() {

    /**
     * Separate view types keep progress and error holders in separate recycling pools, so an error
     * holder is never reused for Loading.
     */
    override fun getStateViewType(loadState: LoadState): Int = when (loadState) {
        is NotLoading -> throw IllegalStateException("Not supported".toString())
        Loading -> PROGRESS
        is Error -> ERROR
    }

    override fun onBindViewHolder(holder: ItemViewHolder, loadState: LoadState) {
        holder.bind(loadState)

    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ItemViewHolder {
        return when (loadState) {
            Loading -> ProgressViewHolder(LayoutInflater.from(parent.context), parent)

            is Error -> ErrorViewHolder(LayoutInflater.from(parent.context), parent)

            is NotLoading -> throw IllegalStateException("Not supported".toString())
        }
    }

    /**
     * A shared base lets one adapter return either row kind; bind receives the state the row
     * should reflect.
     */
    abstract class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(loadState: LoadState)
    }

    class ErrorViewHolder(
        private val binding: ItemErrorBinding
    ) : ItemViewHolder(binding.root) {

        override fun bind(loadState: LoadState) {
            // require throws IllegalArgumentException if any state other than Error reaches this
            // holder.
            require(loadState is Error)
            binding.errorMessage.text = loadState.error.localizedMessage
        }

        companion object {
            /**
             * The invoke operator lets callers build the holder as if calling a constructor with
             * an inflater; it inflates the binding first.
             */
            operator fun invoke(
                layoutInflater: LayoutInflater,
                parent: ViewGroup? = null,
                attachToRoot: Boolean = false
            ) = ErrorViewHolder(ItemErrorBinding.inflate(layoutInflater, parent, attachToRoot))
        }
    }

    class ProgressViewHolder(
        private val binding: ItemProgressBinding
    ) : ItemViewHolder(binding.root) {

        /**
         * There is nothing to bind, because the progress layout looks the same for every Loading
         * state.
         */
        override fun bind(loadState: LoadState) {}

        companion object {
            operator fun invoke(
                layoutInflater: LayoutInflater,
                parent: ViewGroup? = null,
                attachToRoot: Boolean = false
            ) = ProgressViewHolder(ItemProgressBinding.inflate(layoutInflater, parent, attachToRoot))
        }
    }

    private companion object {
        private const val PROGRESS = 0
        private const val ERROR = 1
    }
}
