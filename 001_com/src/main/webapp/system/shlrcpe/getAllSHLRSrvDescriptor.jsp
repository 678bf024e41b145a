<%@ include file="/common/head.jspf" %>
<%-- GetAllSHLRSrvDescriptorAction's "success": the UT service descriptors of the SHLR
     (UTServiceDescriptorInfo) in srvDescriptors; the SHLR CPE query chooses from them. --%>
<html>
<head><title>SHLRSrv Descriptor</title></head>
<body>
<h2>SHLRSrv Descriptor</h2>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th>Id</th><th>Name</th></tr>
<ww:iterator value="srvDescriptors">
  <tr><td><ww:property value="descriptorID"/></td><td><ww:property value="descriptorName"/></td></tr>
</ww:iterator>
</table>
</body>
</html>
