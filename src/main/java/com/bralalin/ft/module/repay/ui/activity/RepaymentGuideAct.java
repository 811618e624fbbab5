/*
 * Static help screen listing payment steps in three text views: paying a code at a retail store
 * counter, paying by ATM transfer, and paying by internet banking transfer. It has no state or
 * actions beyond setting these texts once in onCreate.
 */
package com.bralalin.ft.module.repay.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.bralalin.ft.R;
import com.bralalin.ft.common.ui.BaseActivity;

import unnamed.RepaymentGuideBinding;

public class RepaymentGuideAct extends BaseActivity {


    /**
     * Takes no extras; the screen shows the same text every time.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, RepaymentGuideAct.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is only needed here, so it is kept as a local instead of a field.
        RepaymentGuideBinding binding = DataBindingUtil.setContentView(this, R.layout.layout_repayment_guide);
        // Eight numbered steps for paying at a store counter: give the payment code to the
        // cashier, confirm the details, pay the stated amount and keep the receipt. Each step ends
        // with a space and "\n" so it starts on its own line.
        binding.tvDescription1.setText("1. Catat kode pembayaran di atas dan datang ke gerai Alfamart, Alfa Midi, Alfa Express, Lawson atau DAN+DAN terdekat \n" +
                "2. Beritahukan ke kasir bahwa anda ingin melakukan pembayaran ITP Pay \n" +
                "3. Jika kasir tidak mengetahui mengenai pembayaran ITP Pay, informasikan ke kasir untuk membuka terminal e-transaction, pilih \"no. 2 menu Pembayaran atau cari pada menu search\" \n" +
                "4. Minta kasir untuk menekan \"Shift\" dan \"?\" lalu ketik ITP Pay, setelah itu klik OK \n" +
                "5. Minta kasir untuk pilih \"no.1 ITP Pay - Pembayaran ITP Pay\" \n" +
                "6. Kasir akan menanyakan kode pembayaran. Berikan kode pembayaran anda. Kasir akan melakukan konfirmasi data konsumen berupa Nama Merchant, Nama Konsumen, dan Nominal. Lakukan pembayaran ke kasir sejumlah nominal yang disebutkan \n" +
                "7. Terima struk sebagai bukti pembayaran sudah sukses dilakukan. Notifikasi pembayaran akan langsung diterima oleh Merchant \n" +
                "8. Selesai");
        // Seven numbered ATM steps: choose a transfer to another bank, enter the bank code
        // followed by the 16-digit payment code as the destination account, and transfer exactly
        // the billed amount, since any other amount makes the transaction fail.
        binding.tvDescription2.setText("1. Masukkan PIN \n" +
                "2. Pilih \"Transfer\". Apabila menggunakan ATM Bank Lain, pilih \"Transaksi lainnya\" lalu \"Transfer\" \n" +
                "3. Pilih \"Ke Rek Bank Lain\" \n" +
                "4. Masukkan Kode Bank Permata (013) diikuti 16 digit kode bayar sebagai rekening tujuan, kemudian tekan \"Benar\" \n" +
                "5. Masukkan Jumlah pembayaran sesuai dengan yang ditagihkan (Jumlah yang ditransfer harus sama persis, tidak boleh lebih dan kurang). Jumlah nominal yang tidak sesuai dengan tagihan akan menyebabkan transaksi gagal \n" +
                "6. Muncul Layar Konfirmasi Transfer yang berisi nomor rekening tujuan Bank Permata dan Nama beserta jumlah yang dibayar, jika sudah benar, Tekan \"Benar\" \n" +
                "7. Selesai ");
        // Internet banking steps, preceded by a note that one bank's internet banking cannot be
        // used, followed by the same bank code and 16-digit code pattern as the ATM steps.
        binding.tvDescription3.setText("Keterangan: Pembayaran tidak bisa dilakukan di Internet Banking BCA (KlikBCA) \n" +
                "1. Login ke dalam akun Internet Banking \n" +
                "2. Pilih \"Transfer\" dan pilih \"Bank Lainnya\". Pilih Bank Permata (013) sebagai rekening tujuan \n" +
                "3. Masukkan jumlah pembayaran sesuai dengan yang di tagihkan \n" +
                "4. Isi nomor rekening tujuan dengan 16 digit kode pembayaran \n" +
                "5. Muncul layar konfirmasi Transfer yang berisi nomor rekening tujuan Bank Permata dan Nama beserta jumlah yang dibayar. Jika sudah benar, tekan \"Benar\" \n" +
                "6. Selesai");
    }


}
