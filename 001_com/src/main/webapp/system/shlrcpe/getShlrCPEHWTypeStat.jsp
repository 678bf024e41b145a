<%@ include file="/common/head.jspf" %>
<%-- GetShlrCPEHWTypeStatAction "success": the SHLR's count of UTs of each hardware type (UTTypeStatic) in
     statInfoList. --%>
<html>
<head><title>Get Shlr CPEHWType Stat</title></head>
<body>
<h2>Get Shlr CPEHWType Stat</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th>Hardware type</th><th>UTs</th></tr>
<ww:iterator value="statInfoList">
  <tr><td><ww:property value="hardwareType"/></td><td><ww:property value="utNum"/></td></tr>
</ww:iterator>
</table>
</body>
</html>
