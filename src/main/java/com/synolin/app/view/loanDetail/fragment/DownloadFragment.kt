/*
 * Lists a loan's documents and lets the user download each one. onCreateView inflates the layout
 * and takes the ConsumerLoanViewModel scoped to the host activity, so loan detail is shared with
 * the rest of that activity. observer relies on that view model and a view lifecycle already
 * existing; it watches loanFullDetail, merges the two document lists into CombineDocument rows and
 * rebuilds the adapter. A row tap calls download, which hands the URL and name to FileDownloader
 * and reports the outcome.
 */
package com.synolin.app.view.loanDetail.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.synolin.app.R
import com.synolin.app.databinding.FragmentDownloadBinding
import com.synolin.app.model.loanDetail.CombineDocument
import com.synolin.app.model.loanDetail.Documents
import com.synolin.app.model.loanDetail.LoanApprovedDocument
import com.synolin.app.utils.FileDownloader
import com.synolin.app.view.BaseFragment
import com.synolin.app.view.loanDetail.adapter.DownloadAdapter
import com.synolin.app.viewModel.loanDetail.ConsumerLoanViewModel

class DownloadFragment : BaseFragment() {

    private lateinit var binding: FragmentDownloadBinding
    private lateinit var parentViewModel: ConsumerLoanViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_download, container, false)

        // Activity scope returns the same instance other fragments of this activity use; this
        // fragment only reads it.
        parentViewModel = ViewModelProvider(requireActivity()).get(ConsumerLoanViewModel::class.java)

        return binding.root
    }

    override fun observer() {
        // Every emission rebuilds the list from scratch; a null emission is ignored and the
        // previous list stays.
        parentViewModel.loanFullDetail.observe(viewLifecycleOwner) { application ->
            if (application != null) {
                prepareData(application.documents, application.loanApprovedDocument)
            }
        }
    }

    /**
     * Uploaded documents come first, then approved ones, each in source order, e.g. 2 documents
     * and 1 approved gives 3 rows with the approved one last; missing names get fallback labels.
     */
    private fun prepareData(documents: ArrayList<Documents>, loanApprovedDocument: ArrayList<LoanApprovedDocument>) {
        val adapterList = arrayListOf<CombineDocument>()
        for (index in documents.indices) {
            val item = documents[index]
            adapterList.add(CombineDocument(item.documentType ?: "Document", item.documentFile, item.status))
        }
        for (index in loanApprovedDocument.indices) {
            val item = loanApprovedDocument[index]
            // Approved documents carry no status, so an empty string is passed.
            adapterList.add(CombineDocument(item.documentName ?: "Approved Document", item.documentFile, ""))
        }
        setDownloadAdapter(adapterList)
    }

    private fun setDownloadAdapter(adapterList: ArrayList<CombineDocument>) {
        // An empty merged list swaps the RecyclerView for the no-data layout.
        if (adapterList.isNotEmpty()) {
            binding.rvDownload.visibility = View.VISIBLE
            binding.llNoData.visibility = View.GONE
            // A new adapter is made for each emission; its row callback passes the document name
            // and URL back to download.
            val adapter = DownloadAdapter(adapterList) { name, downloadUrl -> download(name, downloadUrl) }
            binding.rvDownload.layoutManager = LinearLayoutManager(requireActivity())
            binding.rvDownload.adapter = adapter
        } else {
            binding.rvDownload.visibility = View.GONE
            binding.llNoData.visibility = View.VISIBLE
        }
    }

    private fun download(name: String, downloadUrl: String) {
         try {
             val downloadId = FileDownloader.downloadFile(requireActivity(), downloadUrl, name)
             // -1L is taken as the sign that the download never started; thrown exceptions are
             // logged and reported to the user the same way.
             if (downloadId == -1L) {
                 showErrorMessage("Failed to start download")
             } else {
                 showSuccessMessage("Download started, Will saved on Download Folder")
             }
         } catch (e: Exception) {
             e.printStackTrace()
             showErrorMessage("Failed to start download")
         }
    }
}
