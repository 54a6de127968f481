/*
 * Binds each news item to a row showing its image, title and formatted date. Tapping a row hands
 * that item to the presenter, which records the selection and opens the details screen.
 * onCreateViewHolder always creates ItemNewsBinding rows, so onBindViewHolder can cast the
 * holder's binding back to that type.
 */
package think.lava.ui.screen_main.menu_screen_news

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.squareup.picasso.Picasso

import mt.think.loyalebasicapp.repository.models.NewsDataModel
import mt.think.loyalebasicapp.utils.convertDpToPixel
import mt.think.loyalebasicapp.utils.getDateStringFromMillis

import think.lava.databinding.ItemNewsBinding

class NewsListAdapter(
    private var dataSet: ArrayList<NewsDataModel>,
    private val fragmentPresenter: NewsPresenter
) : RecyclerView.Adapter<NewsListAdapter.NewsViewHolder>() {

    class NewsViewHolder(val view: ViewBinding) : RecyclerView.ViewHolder(view.root)

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        val model = dataSet[position]
        /**
         * This cast only works because onCreateViewHolder wraps every row in an ItemNewsBinding.
         */
        val holderView = holder.view as ItemNewsBinding

        val radius = 18f
        val cornerRadius = convertDpToPixel(radius)

        /**
         * Picasso loads the image asynchronously. fit and centerCrop scale it to the image view's
         * measured size and crop whatever overflows.
         */
        Picasso
            .get()
            .load(model.imgUri)
            .fit()
            .centerCrop()
            .into(holderView.itemNewsImg)

        holderView.itemNewsTitle.text = model.title
        holderView.itemNewsSubtitle.text = getDateStringFromMillis(model.timestamp)

        /**
         * The listener captures this position's model, so a recycled row gets a new listener each
         * time it is bound.
         */
        holderView.root.setOnClickListener { fragmentPresenter.newsSelected(model) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val holderView = ItemNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewsViewHolder(holderView)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }
}
