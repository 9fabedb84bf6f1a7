package com.pririrex.filememory;

/**
 * Lookup table of the CRC-16 that FileInMemory appends to a file: the reflected form of the
 * polynomial x^16 + x^15 + x^2 + 1 (0xA001), one entry per byte value.
 */
public final class CRCTableData {

    public static final int CRC16_POLYNOMIAL_REFLECTED = 0xA001;

    public static final long[] m_CRCTable = new long[256];

    static {
        for (int index = 0; index < m_CRCTable.length; index++) {
            int crc = index;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ CRC16_POLYNOMIAL_REFLECTED : crc >>> 1;
            }
            m_CRCTable[index] = crc;
        }
    }

    private CRCTableData() {
    }
}
