/*
 * Supplies the paged list of the user's customer operations for a date range. Each call to
 * setFilterCustomerOperation updates a state flow. Every distinct filter restarts the pipeline: it
 * reads the stored user info and token once, then emits the repository's paging stream for that
 * customer and range. transformLatest cancels the stream for the previous filter. cachedIn keeps
 * the paging data in viewModelScope, so collectors share it and it survives configuration changes.
 */
package info.melvanix.newshop.ui.feature.customer_operation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.paging.PagingData
import androidx.paging.cachedIn
import info.melvanix.newshop.core.domin.CustomerOperationRepository
import info.melvanix.newshop.core.local.FilterCustomerOperation
import info.melvanix.newshop.core.network.dto.ResponseCustomerOperation
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

@HiltViewModel
class CustomerOperationViewModel@Inject constructor(private val repository: CustomerOperationRepository
):ViewModel(){
    /**
     * Starts with both dates empty, and that initial value is collected as the first query.
     */
    private val filterCustomerOperation = MutableStateFlow(FilterCustomerOperation("",""))
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    val customerOperations: Flow<PagingData<ResponseCustomerOperation.Item>> = filterCustomerOperation
        .debounce(0L)
        .distinctUntilChanged() // Ensure the flow emits different values
        .transformLatest {
            // first() takes a single snapshot per filter change, so a later change to the user
            // info or token alone does not reload the list; a null customerID is sent as 0.
            val userInfo = repository.loadUserInfo().first()
            val token = repository.getTokenUser().first()
            emitAll(
                repository.getCustomerOperation(token,userInfo.customerID?:0,it.fromDate,it.toDate)
            )

        }.cachedIn(viewModelScope)

    /**
     * Setting the same two dates again causes no reload, because the state flow drops a value
     * equal to the current one.
     */
    fun setFilterCustomerOperation(fromDate: String,toDate: String){
        filterCustomerOperation.update {
            it.copy(fromDate =fromDate , toDate =toDate )
        }
    }

}
