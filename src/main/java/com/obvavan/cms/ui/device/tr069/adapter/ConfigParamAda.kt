/*
 * RecyclerView adapter that edits a VoipConfigInfo in place. Each string in data picks a row:
 * "port" gives a PortHolder for one VoIP line, any other value gives a RegisterHolder for the
 * registrar and proxy settings. Rows fill their fields from info, then each field's size listener
 * writes the current text back into info on every change. The caller reads the edited values from
 * info afterwards. Port rows index info.voip by adapter position, so port rows must take the
 * positions that match their entries in that list.
 */
package com.obvavan.cms.ui.device.tr069.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.cms.R
import com.obvavan.cms.data.model.VoipConfigInfo
import com.obvavan.cms.databinding.Tr069AdaConfigPortBinding
import com.obvavan.cms.databinding.Tr069AdaConfigRegisterBinding
import com.david.common.mvvm.ext.dp2px
import com.david.common.mvvm.ext.getStringExt
import com.david.common.widget.view.MyEditText

class ConfigParamAda(
    private val data: List<String>,
    val info: VoipConfigInfo
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class PortHolder(val binding: Tr069AdaConfigPortBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItem(position: Int) {
            // Fields load only when the entry exists, otherwise they keep their current text.
            info.voip?.get(position)?.apply {
                binding.etNumber.setEditText(number ?: "")
                binding.etName.setEditText(login_id ?: "")
                binding.etPassword.setEditText(password ?: "")
            }
            // One-based label: position 0 shows the port string followed by 1.
            binding.tvPort.text = "${getStringExt(R.string.port)}${position + 1}"
            // Only the first port row has no top gap; the others get 15dp.
            binding.tvPort.setPadding(0, if (position == 0) 0 else dp2px(15f), 0, 0)
            binding.etNumber.setSizeListener(object : MyEditText.OnMyEditListener {
                override fun getTextSize(size: Int) {
                    // The whole current text is copied on every change, so info always matches the
                    // field; the size argument is unused here.
                    info.voip?.get(position)?.number = binding.etNumber.getEditText()
                }

                override fun isHasFocus(hasFocus: Boolean) {}
            })
            binding.etName.setSizeListener(object : MyEditText.OnMyEditListener {
                override fun getTextSize(size: Int) {
                    info.voip?.get(position)?.login_id = binding.etName.getEditText()
                }

                override fun isHasFocus(hasFocus: Boolean) {}
            })
            binding.etPassword.setSizeListener(object : MyEditText.OnMyEditListener {
                override fun getTextSize(size: Int) {
                    info.voip?.get(position)?.password = binding.etPassword.getEditText()
                }

                override fun isHasFocus(hasFocus: Boolean) {}
            })
        }
    }

    inner class RegisterHolder(val binding: Tr069AdaConfigRegisterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItem() {
            // Ports are Ints on the model, so they are shown through toString.
            info.voip_register?.apply {
                binding.etRegister.setEditText(registrar_server)
                binding.etRegisterPort.setEditText(registrar_server_port?.toString() ?: "")
                binding.etAgent.setEditText(proxy_addr)
                binding.etAgentPort.setEditText(proxy_port?.toString() ?: "")
            }
            binding.etRegister.setSizeListener(object : MyEditText.OnMyEditListener {
                override fun getTextSize(size: Int) {
                    info.voip_register?.registrar_server = binding.etRegister.getEditText()
                }

                override fun isHasFocus(hasFocus: Boolean) {}
            })
            binding.etRegisterPort.setSizeListener(object : MyEditText.OnMyEditListener {
                override fun getTextSize(size: Int) {
                    // An empty field stores null and digits store their number. Text that is not a
                    // valid Int stores 0: "5060" gives 5060, "" gives null, "50a" gives 0.
                    info.voip_register?.registrar_server_port =
                        if (size > 0) binding.etRegisterPort.getEditText().toIntOrNull() ?: 0
                        else null
                }

                override fun isHasFocus(hasFocus: Boolean) {}
            })
            binding.etAgent.setSizeListener(object : MyEditText.OnMyEditListener {
                override fun getTextSize(size: Int) {
                    info.voip_register?.proxy_addr = binding.etAgent.getEditText()
                }

                override fun isHasFocus(hasFocus: Boolean) {}
            })
            binding.etAgentPort.setSizeListener(object : MyEditText.OnMyEditListener {
                override fun getTextSize(size: Int) {
                    // Same mapping as the registrar port: empty gives null, text that is not a
                    // valid Int gives 0.
                    info.voip_register?.proxy_port =
                        if (size > 0) binding.etAgentPort.getEditText().toIntOrNull() ?: 0 else null
                }

                override fun isHasFocus(hasFocus: Boolean) {}
            })
        }
    }

    /**
     * Type 1 builds a PortHolder in onCreateViewHolder; type 2 builds a RegisterHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data[position] == "port") 1 else 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            PortHolder(Tr069AdaConfigPortBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            RegisterHolder(Tr069AdaConfigRegisterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun getItemCount() = data.size

    /**
     * Port rows need the position to find their VoIP entry; the register row binds the single
     * voip_register object.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PortHolder) {
            holder.bindItem(position)
        } else if (holder is RegisterHolder) {
            holder.bindItem()
        }
    }
}
