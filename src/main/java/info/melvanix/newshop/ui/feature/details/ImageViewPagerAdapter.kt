/*
 * Shows product image URLs in a RecyclerView-backed pager, loading each with Coil and graying
 * every image when the product is out of stock. onCreateViewHolder stores the inflated binding and
 * context in adapter fields, and the holder copies the binding as it is built. setData replaces
 * the URL list and the stock flag, which all items share. It sends no change notification, so the
 * caller must refresh the adapter after calling it.
 */
package info.melvanix.newshop.ui.feature.details

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import info.melvanix.newshop.databinding.ItemImageProductBinding
import javax.inject.Inject

class ImageViewPagerAdapter @Inject constructor() : RecyclerView.Adapter<ImageViewPagerAdapter.ViewHolderPager>() {
    /**
     * Holds only the most recently inflated layout; it is valid for a holder only while that
     * holder is being constructed.
     */
    private lateinit var binding: ItemImageProductBinding
    private lateinit var context: Context
    private var items: List<String> = listOf()
    private var isOutOfStock:Boolean = false


    /**
     * Must be created right after inflation, since its root and itemBinding are both read from the
     * adapter's binding field at that moment.
     */
    inner class ViewHolderPager(): RecyclerView.ViewHolder(binding.root) {
        // Each holder keeps the binding it was created with
        private val itemBinding = binding

        fun setData(imageUrl:String) {
            val request = ImageRequest.Builder(context)
                .data(imageUrl)
                .target(itemBinding.imgProduct)
                .listener(object : ImageRequest.Listener{
                    override fun onCancel(request: ImageRequest) {

                    }

                    // On failure the filter follows the stock as on success: only out-of-stock
                    // images are grayed.
                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        grayScale(isOutOfStock, itemBinding.imgProduct)
                    }

                    override fun onStart(request: ImageRequest) {

                    }

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        grayScale(isOutOfStock, itemBinding.imgProduct)

                    }

                })
                .build()
            // The load is asynchronous, so isOutOfStock is read when the result arrives rather
            // than when the request is made.
            Coil.imageLoader(context).enqueue(request)
        }

    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderPager {
        context = parent.context
        binding = ItemImageProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderPager()
    }

    override fun onBindViewHolder(holder: ViewHolderPager, position: Int) {
        holder.setData(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun setData(data: List<String>,isOutOfStock:Boolean){
        items = data
        this.isOutOfStock = isOutOfStock

    }
    /**
     * Saturation 0 removes all color. The else branch clears any filter left from an earlier item,
     * because recycled views keep their previous color filter.
     */
    private fun grayScale(enable: Boolean, imageView: ImageView) {

        if (enable) {
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)

            val filter = ColorMatrixColorFilter(matrix)
            imageView.colorFilter = filter


        } else {
            imageView.clearColorFilter()


        }
    }

}
